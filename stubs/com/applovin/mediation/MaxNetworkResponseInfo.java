// Stand-in for AppLovin MAX's MaxNetworkResponseInfo: one network's answer within a waterfall.
package com.applovin.mediation;

import android.os.Bundle;

public interface MaxNetworkResponseInfo {
    enum AdLoadState {
        AD_LOAD_NOT_ATTEMPTED,
        AD_LOADED,
        FAILED_TO_LOAD
    }

    AdLoadState getAdLoadState();

    MaxMediatedNetworkInfo getMediatedNetwork();

    Bundle getCredentials();

    boolean isBidding();

    long getLatencyMillis();

    /** Null unless the load failed. */
    MaxError getError();
}
