// Stand-in for AppLovin MAX's MaxMediatedNetworkInfo: the network a response came from.
package com.applovin.mediation;

public interface MaxMediatedNetworkInfo {
    String getName();
}
