// Stand-in for AppLovin MAX's MaxRewardedAd: one instance per ad unit; loads and shows through
// StandInFullscreenAd, and a show grants the reward the ad names before the ad is hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private final StandInFullscreenAd ad;

    private MaxRewardedAd(String adUnitId) {
        ad = new StandInFullscreenAd(adUnitId, MaxAdFormat.REWARDED);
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

    /**
     * With an ad loaded, the reward comes here before onAdHidden; MAX grants it only when the
     * network reports the rewarded ad completed.
     */
    public void showAd() {
        ad.show(shown -> {
            MaxRewardedAdListener l = (MaxRewardedAdListener) ad.listener;
            if (l != null) l.onUserRewarded(shown, shown);
        });
    }

    public boolean isReady() {
        return ad.isReady();
    }
}
