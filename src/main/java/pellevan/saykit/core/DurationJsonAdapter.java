/*
 * Gson adapter that converts between DurationValue and an integer count of seconds.
 */
package pellevan.saykit.core;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

// Converts a json numeric property representing seconds to DurationValue
public final class DurationJsonAdapter implements JsonDeserializer<DurationValue>, JsonSerializer<DurationValue> {
    @Override
    public final DurationValue deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Throws if the element is not a primitive, or is not a number or numeric string. A
        // fractional number such as 1.5 becomes 1.
        long seconds = json.getAsJsonPrimitive().getAsLong();

        // toDuration returns the raw long encoding of Kotlin's inline Duration, which
        // DurationValue wraps unchanged. For example, 90 yields the encoding of 90 seconds.
        long duration = DurationKt.toDuration(seconds, DurationUnit.SECONDS);

        return new DurationValue(duration, 0);
    }

    @Override
    public final JsonElement serialize(DurationValue src, Type typeOfSrc, JsonSerializationContext context) {
        // Writes a plain integer, so a value read by deserialize writes back as the same number of
        // seconds.
        long seconds = Durations.inWholeSeconds(src.getRawValue());

        return new JsonPrimitive(seconds);
    }
}
