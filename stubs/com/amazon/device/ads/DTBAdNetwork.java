// Stand-in for Amazon Publisher Services' DTBAdNetwork: the mediation network APS bids for.
package com.amazon.device.ads;

public enum DTBAdNetwork {
    MAX
}
