// Part of the AppLovin MAX stand-in (no MAX class): the load and show of the full-screen stand-in ads.
// A load fills with a StandInAd (or fails when no ad unit id is set); a show of the loaded ad reports
// it displayed, its revenue paid and it hidden, all on the main Looper; a show with nothing loaded
// reports a display failure.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.StandInAd;
import com.applovin.mediation.adapter.MaxAdapterError;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

class StandInFullscreenAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    final Map<String, Object> localExtraParameters = new HashMap<>();
    MaxAdListener listener;
    MaxAdRevenueListener revenueListener;
    private volatile StandInAd loaded;

    StandInFullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    /**
     * Fills on every load with a non-blank ad unit id; a MAX load can also fail for lack of fill.
     */
    void load() {
        long start = SystemClock.elapsedRealtime();
        mainHandler.post(() -> {
            MaxAdListener l = listener;
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                if (l != null) l.onAdLoadFailed(adUnitId, MaxAdapterError.INVALID_CONFIGURATION);
                return;
            }
            StandInAd ad = new StandInAd(adUnitId, format, SystemClock.elapsedRealtime() - start);
            loaded = ad;
            if (l != null) l.onAdLoaded(ad);
        });
    }

    /** beforeHidden runs between the revenue and the hidden callbacks (the reward of a rewarded ad). */
    void show(Consumer<StandInAd> beforeHidden) {
        StandInAd ad = loaded;
        loaded = null;
        mainHandler.post(() -> {
            MaxAdListener l = listener;
            if (ad == null) {
                if (l != null) l.onAdDisplayFailed(null, MaxAdapterError.AD_DISPLAY_FAILED);
                return;
            }
            if (l != null) l.onAdDisplayed(ad);
            MaxAdRevenueListener r = revenueListener;
            if (r != null) r.onAdRevenuePaid(ad);
            if (beforeHidden != null) beforeHidden.accept(ad);
            if (l != null) l.onAdHidden(ad);
        });
    }

    boolean isReady() {
        return loaded != null;
    }
}
