// Stand-in for AppLovin MAX's MaxAdWaterfallInfo: the networks tried for one ad load.
package com.applovin.mediation;

import java.util.List;

public interface MaxAdWaterfallInfo {
    List<MaxNetworkResponseInfo> getNetworkResponses();

    long getLatencyMillis();
}
