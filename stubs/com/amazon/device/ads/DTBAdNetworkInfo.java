// Stand-in for Amazon Publisher Services' DTBAdNetworkInfo: wraps the mediation network.
package com.amazon.device.ads;

public final class DTBAdNetworkInfo {
    private final DTBAdNetwork network;

    public DTBAdNetworkInfo(DTBAdNetwork network) {
        this.network = network;
    }
}
