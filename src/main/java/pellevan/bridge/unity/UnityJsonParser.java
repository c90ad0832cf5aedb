/*
 * Turns JSON text into a SayKitConfig, an array of StackTraceElement, or an Android Bundle. Config
 * and stack traces are read with Gson and throw on malformed input or a missing required member.
 * parseBundle uses org.json and turns any failure into null. parseConfig is reached through the
 * shared instance, while the other two are static.
 */
package pellevan.bridge.unity;

import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import org.json.JSONException;
import org.json.JSONObject;

import pellevan.saykit.SayKitConfig;

public final class UnityJsonParser {
    /**
     * Single shared instance, created when the class loads. The constructor is private, so callers
     * reach parseConfig through this field.
     */
    public static final UnityJsonParser instance;

    static {
        instance = new UnityJsonParser();
    }

    private UnityJsonParser() {
        super();
    }

    public final SayKitConfig parseConfig(String string) {
        // Throws when the text is not valid JSON or its top level is not an object, and nothing
        // here catches it.
        final JsonObject asJsonObject = JsonParser.parseString(string).getAsJsonObject();
        // appKey is required: Gson returns null for an absent member, so a config without it
        // throws here.
        final String appKey = asJsonObject.get("appKey").getAsString();
        final boolean attributionConfigUpdate = getBooleanOrDefault(asJsonObject, "attributionConfigUpdate", false);
        final boolean customNotificationRequest = getBooleanOrDefault(asJsonObject, "customNotificationRequest", false);
        final boolean disableAutoBanner = getBooleanOrDefault(asJsonObject, "disableAutoBanner", false);
        final boolean disableAutoBannerTimeouts = getBooleanOrDefault(asJsonObject, "disableAutoBannerTimeouts", false);
        final boolean disableInterstitial = getBooleanOrDefault(asJsonObject, "disableInterstitial", false);
        final boolean useCustomGdprConsentPopup = getBooleanOrDefault(asJsonObject, "useCustomGdprConsentPopup", false);
        // Optional members fall back when absent: the booleans to false, overrideAnalyticSegment
        // to -1, and the ad unit ids and playerId below to null. A member written as JSON null
        // counts as present, so it skips the fallback and the read throws.
        final JsonElement value = asJsonObject.get("overrideAnalyticSegment");
        int overrideAnalyticSegment;
        if (value == null) {
            overrideAnalyticSegment = -1;
        }
        else {
            overrideAnalyticSegment = value.getAsInt();
        }
        final JsonElement value2 = asJsonObject.get("bannerAdUnitId");
        String bannerAdUnitId;
        if (value2 == null) {
            bannerAdUnitId = null;
        }
        else {
            bannerAdUnitId = value2.getAsString();
        }
        final JsonElement value3 = asJsonObject.get("interstitialAdUnitId");
        String interstitialAdUnitId;
        if (value3 == null) {
            interstitialAdUnitId = null;
        }
        else {
            interstitialAdUnitId = value3.getAsString();
        }
        final JsonElement value4 = asJsonObject.get("rewardedAdUnitId");
        String rewardedAdUnitId;
        if (value4 == null) {
            rewardedAdUnitId = null;
        }
        else {
            rewardedAdUnitId = value4.getAsString();
        }
        final JsonElement value5 = asJsonObject.get("playerId");
        String playerId;
        if (value5 == null) {
            playerId = null;
        }
        else {
            playerId = value5.getAsString();
        }
        return new SayKitConfig(appKey, attributionConfigUpdate, customNotificationRequest, disableAutoBanner, disableAutoBannerTimeouts, disableInterstitial, useCustomGdprConsentPopup, overrideAnalyticSegment, bannerAdUnitId, interstitialAdUnitId, rewardedAdUnitId, playerId);
    }

    public static StackTraceElement[] parseStackTrace(String s) {
        final JsonArray asJsonArray = JsonParser.parseString(s).getAsJsonArray();
        // JsonArray is not a Collection, so this presizes the list to the default of 10.
        final ArrayList<StackTraceElement> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(asJsonArray, 10));
        for (final JsonElement next : asJsonArray) {
            final JsonObject asJsonObject = next.getAsJsonObject();
            final String className = asJsonObject.get("class").getAsString();
            final String methodName = asJsonObject.get("method").getAsString();
            final JsonElement value = asJsonObject.get("file");
            String fileName;
            if (value == null) {
                fileName = null;
            }
            else {
                fileName = value.getAsString();
            }
            final JsonElement value2 = asJsonObject.get("line");
            int lineNumber;
            if (value2 == null) {
                lineNumber = 0;
            }
            else {
                lineNumber = value2.getAsInt();
            }
            list.add(new StackTraceElement(className, methodName, fileName, lineNumber));
        }
        // An empty JSON array yields an empty array, not null.
        return list.toArray(new StackTraceElement[0]);
    }

    public static Bundle parseBundle(String s) {
        try {
            // Any failure, from malformed text to an error in a nested conversion, makes the
            // result null instead of an exception.
            return jsonToBundle(new JSONObject(s));
        }
        catch (Throwable t) {
            return null;
        }
    }

    /**
     * Returns the fallback only when the member is absent. A present value is read with
     * getAsBoolean.
     */
    private static boolean getBooleanOrDefault(final JsonObject jsonObject, final String memberName, final boolean b) {
        final JsonElement value = jsonObject.get(memberName);
        if (value == null) {
            return b;
        }
        return value.getAsBoolean();
    }

    // Values of unsupported types (e.g. arrays) are skipped.
    private static Bundle jsonToBundle(final JSONObject jsonObject) throws JSONException {
        // Converts one object level and recurses into nested objects as nested Bundles. The put
        // method follows the runtime type that org.json stored, so {"n":1,"s":"x","o":{"b":true}}
        // gives an int n, a String s and a Bundle o holding a boolean b. JSONObject.NULL values
        // are neither a number nor a String, so they are skipped as well.
        final Bundle bundle = new Bundle();
        final Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            final String s = keys.next();
            final Object value = jsonObject.get(s);
            if (value instanceof Boolean) {
                bundle.putBoolean(s, (boolean)value);
            }
            else if (value instanceof Byte) {
                bundle.putByte(s, ((Number)value).byteValue());
            }
            else if (value instanceof Double) {
                bundle.putDouble(s, ((Number)value).doubleValue());
            }
            else if (value instanceof Float) {
                bundle.putFloat(s, ((Number)value).floatValue());
            }
            else if (value instanceof Integer) {
                bundle.putInt(s, ((Number)value).intValue());
            }
            else if (value instanceof JSONObject) {
                bundle.putBundle(s, jsonToBundle((JSONObject)value));
            }
            else if (value instanceof Long) {
                bundle.putLong(s, ((Number)value).longValue());
            }
            else if (value instanceof Short) {
                bundle.putShort(s, ((Number)value).shortValue());
            }
            else {
                if (!(value instanceof String)) {
                    continue;
                }
                bundle.putString(s, (String)value);
            }
        }
        return bundle;
    }
}
