/*
 * Static JSON helpers that all use one shared Gson instance taken from ServiceLocator. toJson and
 * both fromJson variants throw IllegalArgumentException instead of handing back blank or null
 * results; toJsonTree returns Gson's tree as is.
 */
package pellevan.saykit.core;

import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import pellevan.shared.util.StringKt;

public final class JsonKt {
    public static final String toJson(Object value, Type type) {
        // Throws when StringKt's helper yields null for Gson's output. Otherwise the helper's
        // result is returned, not Gson's raw text.
        String json = StringKt.getTrimOrNullIfBlank(ServiceLocator.getGson().getValue().toJson(value, type));
        if (json == null) {
            throw new IllegalArgumentException("Failed to serialize object");
        } else {
            return json;
        }
    }

    public static final JsonElement toJsonTree(Object value, Type type) {
        return ServiceLocator.getGson().getValue().toJsonTree(value, type);
    }

    public static final Object fromJson(String json, Type type) {
        Object result = ServiceLocator.getGson().getValue().fromJson(json, type);
        // Gson yields null for a null or empty string and for the JSON literal null. Each of these
        // becomes an IllegalArgumentException, so callers never receive null.
        if (result == null) {
            throw new IllegalArgumentException("Failed to deserialize json");
        } else {
            return result;
        }
    }

    /**
     * Same null rule as fromJson, applied to an already parsed tree.
     */
    public static final Object fromJsonElement(JsonElement element, Type type) {
        Object result = ServiceLocator.getGson().getValue().fromJson(element, type);
        if (result == null) {
            throw new IllegalArgumentException("Failed to deserialize json");
        } else {
            return result;
        }
    }

    private JsonKt() {
    }

    static {
        // Touches the locator so that it is initialized together with this class
        ServiceLocator locator = ServiceLocator.INSTANCE;
    }
}
