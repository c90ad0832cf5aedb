// Part of the AppLovin MAX stand-in (no MAX class): the ad a stand-in load fills with. There is no ad
// server, so the stand-in serves its own ad: one network ("StandIn") answers every load, and each
// impression pays REVENUE, so the revenue paths run. A rewarded ad names its reward.
package com.applovin.mediation;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class StandInAd implements MaxAd, MaxAdWaterfallInfo, MaxNetworkResponseInfo, MaxMediatedNetworkInfo, MaxReward {
    public static final String NETWORK = "StandIn";
    /** USD paid per impression. */
    public static final double REVENUE = 0.002;
    private static final AtomicInteger served = new AtomicInteger();

    private final String adUnitId;
    private final MaxAdFormat format;
    private final String creativeId = "standin-" + served.incrementAndGet();
    private final long latencyMillis;

    /** latencyMillis: the time the load took. */
    public StandInAd(String adUnitId, MaxAdFormat format, long latencyMillis) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.latencyMillis = latencyMillis;
    }

    @Override public String getAdUnitId() { return adUnitId; }
    @Override public String getNetworkName() { return NETWORK; }
    @Override public String getCreativeId() { return creativeId; }
    @Override public double getRevenue() { return REVENUE; }
    @Override public MaxAdFormat getFormat() { return format; }

    /** The waterfall has one network, this one, which loaded. */
    @Override public MaxAdWaterfallInfo getWaterfall() { return this; }
    @Override public List<MaxNetworkResponseInfo> getNetworkResponses() { return Collections.singletonList(this); }
    @Override public long getLatencyMillis() { return latencyMillis; }
    @Override public AdLoadState getAdLoadState() { return AdLoadState.AD_LOADED; }
    @Override public MaxMediatedNetworkInfo getMediatedNetwork() { return this; }
    @Override public Bundle getCredentials() { return new Bundle(); }
    @Override public boolean isBidding() { return false; }
    @Override public MaxError getError() { return null; }
    @Override public String getName() { return NETWORK; }

    /** How a banner or native ad shows: a grey box of the format's size saying "Ad". */
    public TextView placeholder(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setLayoutParams(new FrameLayout.LayoutParams(Math.round(format.getSize().getWidth() * density),
                Math.round(format.getSize().getHeight() * density), Gravity.CENTER));
        return view;
    }

    /** The reward of a rewarded ad: one unit named after the ad unit. */
    @Override public String getLabel() { return adUnitId; }
    @Override public int getAmount() { return 1; }
}
