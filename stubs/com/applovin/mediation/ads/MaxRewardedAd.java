// Stand-in for AppLovin MAX's MaxRewardedAd: one instance per ad unit; no ad network is linked, so a load
// always reports "no fill" to the listener on the main Looper, the ad is never ready and a show reports a
// display failure.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private final String adUnitId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> localExtraParameters = new HashMap<>();
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, AppLovinSdk sdk, Activity activity) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            instances.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void setLocalExtraParameter(String key, Object value) {
        localExtraParameters.put(key, value);
    }

    public void loadAd() {
        mainHandler.post(() -> {
            MaxRewardedAdListener l = listener;
            if (l != null) l.onAdLoadFailed(adUnitId, MaxAdapterError.NO_FILL);
        });
    }

    public void showAd() {
        mainHandler.post(() -> {
            MaxRewardedAdListener l = listener;
            if (l != null) l.onAdDisplayFailed(null, MaxAdapterError.AD_DISPLAY_FAILED);
        });
    }

    public boolean isReady() {
        return false;
    }
}
