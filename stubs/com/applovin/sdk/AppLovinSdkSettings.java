// Stand-in for AppLovin MAX's AppLovinSdkSettings: keeps the extra parameters and debug switches it is given.
package com.applovin.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AppLovinSdkSettings {
    private final Map<String, String> extraParameters = new HashMap<>();
    private boolean creativeDebuggerEnabled;
    private boolean verboseLogging;

    public AppLovinSdkSettings(Context context) {
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    public void setCreativeDebuggerEnabled(boolean enabled) {
        creativeDebuggerEnabled = enabled;
    }

    /**
     * The flag is only kept; unlike MAX, no extra logging follows from it.
     */
    public void setVerboseLogging(boolean enabled) {
        verboseLogging = enabled;
    }
}
