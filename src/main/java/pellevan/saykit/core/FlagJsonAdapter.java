/*
 * Gson adapter that reads a JSON integer as a BooleanFlag and writes a BooleanFlag back as 1 or 0.
 */
package pellevan.saykit.core;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

// Converts a json number 1 or 0 to BooleanFlag and back
public final class FlagJsonAdapter implements JsonDeserializer<BooleanFlag>, JsonSerializer<BooleanFlag> {
    @Override
    public final BooleanFlag deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Throws if the element is not a primitive or cannot be read as an int.
        int flag = json.getAsJsonPrimitive().getAsInt();
        // Only exactly 1 is true. Values such as 0, 2 or -1 all become the false flag.
        return flag == 1 ? BooleanFlag.getTrue() : BooleanFlag.getFalse();
    }

    @Override
    public final JsonElement serialize(BooleanFlag src, Type typeOfSrc, JsonSerializationContext context) {
        // Writes only 1 or 0, so a stored 2 reads as false and is written back as 0.
        return src.isEnabled() ? new JsonPrimitive(1) : new JsonPrimitive(0);
    }
}
