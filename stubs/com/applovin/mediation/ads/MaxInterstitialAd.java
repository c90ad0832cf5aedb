// Stand-in for AppLovin MAX's MaxInterstitialAd: loads and shows through StandInFullscreenAd.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private final StandInFullscreenAd ad;

    /**
     * The sdk and activity are ignored; MAX uses the activity to show the ad, while this stub
     * shows nothing.
     */
    public MaxInterstitialAd(String adUnitId, AppLovinSdk sdk, Activity activity) {
        ad = new StandInFullscreenAd(adUnitId, MaxAdFormat.INTERSTITIAL);
    }

    public void setListener(MaxAdListener listener) {
        ad.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        ad.revenueListener = listener;
    }

    public void setLocalExtraParameter(String key, Object value) {
        ad.localExtraParameters.put(key, value);
    }

    public void loadAd() {
        ad.load();
    }

    public void showAd() {
        ad.show(null);
    }

    public boolean isReady() {
        return ad.isReady();
    }
}
