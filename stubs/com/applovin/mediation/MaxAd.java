// Stand-in for AppLovin MAX's MaxAd: a loaded ad as the callbacks describe it (the stand-in ads fill
// with a StandInAd).
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    String getCreativeId();

    /** Revenue of the impression in USD. */
    double getRevenue();

    MaxAdFormat getFormat();

    MaxAdWaterfallInfo getWaterfall();
}
