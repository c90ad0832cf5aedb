// Stand-in for Amazon Publisher Services' DTBAdResponse: a won bid, made by the DTBAdRequest stand-in.
package com.amazon.device.ads;

public final class DTBAdResponse {
    private final String impressionUrl;

    DTBAdResponse(String impressionUrl) {
        this.impressionUrl = impressionUrl;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }
}
