// Stand-in for AppLovin MAX's MaxAd: a loaded ad as the callbacks describe it. The stand-in ads never
// load, so nothing here creates one.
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
