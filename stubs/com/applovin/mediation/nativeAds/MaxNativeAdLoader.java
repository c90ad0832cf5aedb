// Stand-in for AppLovin MAX's MaxNativeAdLoader: a load fills a MaxNativeAdView with a StandInAd,
// shown as a plain placeholder, and reports it loaded and its revenue paid on the main Looper; with no
// ad unit id set the load fails.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.StandInAd;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private String placement;

    public MaxNativeAdLoader(String adUnitId, AppLovinSdk sdk, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    /**
     * Every load with a non-blank ad unit id fills here; MAX can report no fill.
     */
    public void loadAd() {
        long start = SystemClock.elapsedRealtime();
        mainHandler.post(() -> {
            MaxNativeAdListener l = listener;
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                if (l != null) l.onNativeAdLoadFailed(adUnitId, MaxAdapterError.INVALID_CONFIGURATION);
                return;
            }
            StandInAd ad = new StandInAd(adUnitId, MaxAdFormat.NATIVE, SystemClock.elapsedRealtime() - start);
            MaxNativeAdView view = new MaxNativeAdView(context);
            view.addView(ad.placeholder(context));
            if (l != null) l.onNativeAdLoaded(view, ad);
            MaxAdRevenueListener r = revenueListener;
            if (r != null) r.onAdRevenuePaid(ad);
        });
    }

    /** Frees a loaded ad; the stand-in holds nothing for it. */
    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
