// Stand-in for AppLovin MAX's MaxAdView: a banner view. A load fills it with a StandInAd, shown as a
// plain placeholder of the format's size, and reports it loaded and its revenue paid on the main
// Looper; with no ad unit id set the load fails.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.StandInAd;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat adFormat;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> localExtraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private String placement;

    /**
     * The sdk argument is ignored here, unlike in MAX.
     */
    public MaxAdView(String adUnitId, MaxAdFormat adFormat, AppLovinSdk sdk, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setLocalExtraParameter(String key, Object value) {
        localExtraParameters.put(key, value);
    }

    /**
     * Unlike MAX, which requests the ad from its servers and by default refreshes the banner on
     * its own, this posts one StandInAd to the main Looper and never refreshes.
     */
    public void loadAd() {
        long start = SystemClock.elapsedRealtime();
        mainHandler.post(() -> {
            MaxAdViewAdListener l = listener;
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                if (l != null) l.onAdLoadFailed(adUnitId, MaxAdapterError.INVALID_CONFIGURATION);
                return;
            }
            StandInAd ad = new StandInAd(adUnitId, adFormat, SystemClock.elapsedRealtime() - start);
            removeAllViews();
            addView(ad.placeholder(getContext()));
            if (l != null) l.onAdLoaded(ad);
            MaxAdRevenueListener r = revenueListener;
            if (r != null) r.onAdRevenuePaid(ad);
        });
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
        removeAllViews();
    }
}
