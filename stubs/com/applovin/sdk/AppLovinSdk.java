// Stand-in for AppLovin MAX's AppLovinSdk (not served by any registry): holds the settings and user id,
// and initializeSdk completes at once, on the calling thread, without contacting any server.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Locale;

public final class AppLovinSdk {
    /** No real AppLovin SDK is bundled; this is what the version reports say. */
    public static final String VERSION = "stand-in";

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration config);
    }

    private static final Map<String, AppLovinSdk> instances = new HashMap<>();

    private final AppLovinSdkSettings settings;
    private final Context context;
    private String mediationProvider;
    private String userIdentifier;

    private AppLovinSdk(AppLovinSdkSettings settings, Context context) {
        this.settings = settings;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** One instance per SDK key. */
    public static synchronized AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        AppLovinSdk sdk = instances.get(sdkKey);
        if (sdk == null) {
            sdk = new AppLovinSdk(settings, context);
            instances.put(sdkKey, sdk);
        }
        return sdk;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    /**
     * The user id is kept but never read in this stub; MAX passes it to its servers.
     */
    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    /**
     * Calls the listener at once. Without a server the country code is the one of the device's
     * locale.
     */
    public void initializeSdk(SdkInitializationListener listener) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        if (listener != null) listener.onSdkInitialized(new AppLovinSdkConfiguration(locale.getCountry()));
    }

    /** There is no mediation debugger in the stand-in; it only logs. */
    public void showMediationDebugger() {
        Log.i("AppLovinSdk", "stand-in: no mediation debugger (provider=" + mediationProvider + ")");
    }
}
