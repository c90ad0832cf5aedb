// Stand-in for AppLovin MAX's MaxAdListener: the callbacks of a full-screen ad.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    /** The ad is null when nothing was loaded to show. */
    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
