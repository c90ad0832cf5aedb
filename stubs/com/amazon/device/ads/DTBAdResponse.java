// Stand-in for Amazon Publisher Services' DTBAdResponse: a won bid. The stand-in never wins one (there
// is no bid server), so nothing creates it.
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
