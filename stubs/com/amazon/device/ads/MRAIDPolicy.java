// Stand-in for Amazon Publisher Services' MRAIDPolicy: how MRAID support is declared.
package com.amazon.device.ads;

public enum MRAIDPolicy {
    CUSTOM
}
