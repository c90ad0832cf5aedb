// Stand-in for AppLovin MAX's MaxAppOpenAd: no ad network is linked, so a load always reports "no fill"
// to the listener on the main Looper, the ad is never ready and a show reports a display failure.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.sdk.AppLovinSdk;

public class MaxAppOpenAd {
    private final String adUnitId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAppOpenAd(String adUnitId, AppLovinSdk sdk) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            MaxAdListener l = listener;
            if (l != null) l.onAdLoadFailed(adUnitId, MaxAdapterError.NO_FILL);
        });
    }

    public void showAd() {
        mainHandler.post(() -> {
            MaxAdListener l = listener;
            if (l != null) l.onAdDisplayFailed(null, MaxAdapterError.AD_DISPLAY_FAILED);
        });
    }

    public boolean isReady() {
        return false;
    }
}
