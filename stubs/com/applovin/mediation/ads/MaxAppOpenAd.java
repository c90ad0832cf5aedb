// Stand-in for AppLovin MAX's MaxAppOpenAd: loads and shows through StandInFullscreenAd.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxAppOpenAd {
    private final StandInFullscreenAd ad;

    public MaxAppOpenAd(String adUnitId, AppLovinSdk sdk) {
        ad = new StandInFullscreenAd(adUnitId, MaxAdFormat.APP_OPEN);
    }

    public void setListener(MaxAdListener listener) {
        ad.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        ad.revenueListener = listener;
    }

    public void loadAd() {
        ad.load();
    }

    /**
     * Unlike MAX, which shows the ad full screen, this stub draws nothing and only runs the
     * callbacks.
     */
    public void showAd() {
        ad.show(null);
    }

    public boolean isReady() {
        return ad.isReady();
    }
}
