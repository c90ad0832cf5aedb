// Stand-in for Amazon Publisher Services' DTBAdRequest: there is no bid server, so every request reports
// a "no fill" AdError to its callback on the main Looper.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

public final class DTBAdRequest {
    private DTBAdSize[] sizes = new DTBAdSize[0];

    public void setSizes(DTBAdSize... sizes) {
        this.sizes = sizes;
    }

    public void loadAd(DTBAdCallback callback) {
        String slots = sizes.length == 0 ? "none" : sizes[0].getSlotUUID();
        AdError error = new AdError(AdError.ErrorCode.NO_FILL, "No bid for slot " + slots);
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(error));
    }
}
