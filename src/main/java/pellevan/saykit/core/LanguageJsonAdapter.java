/*
 * Gson adapter that writes a SayKitLanguage as its integer Unity code and reads that integer back
 * into a language, so JSON carries languages as plain numbers.
 */
package pellevan.saykit.core;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import pellevan.saykit.SayKitLanguage;

public final class LanguageJsonAdapter implements JsonDeserializer, JsonSerializer {
    @Override
    public final Object deserialize(JsonElement value, Type type, JsonDeserializationContext context) {
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        // getAsJsonPrimitive throws when the element is an object or array, and getAsInt throws on
        // non-numeric text, before any lookup happens.
        return SayKitLanguage.Companion.create(primitive.getAsInt());
    }

    @Override
    public final JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
        SayKitLanguage language = (SayKitLanguage) value;
        return new JsonPrimitive(Integer.valueOf(language.getUnityCode()));
    }
}
