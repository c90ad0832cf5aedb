// Stand-in for Amazon Publisher Services' DTBAdRequest: there is no bid server; a request for a named slot
// wins a bid of the stand-in's own, one without a slot reports a "no fill" AdError, on the main Looper.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

public final class DTBAdRequest {
    private DTBAdSize[] sizes = new DTBAdSize[0];

    public void setSizes(DTBAdSize... sizes) {
        this.sizes = sizes;
    }

    public void loadAd(DTBAdCallback callback) {
        String slot = sizes.length == 0 ? "" : sizes[0].getSlotUUID();
        Handler main = new Handler(Looper.getMainLooper());
        if (slot == null || slot.isEmpty()) {
            AdError error = new AdError(AdError.ErrorCode.NO_FILL, "No bid: no slot");
            main.post(() -> callback.onFailure(error));
        } else {
            DTBAdResponse response = new DTBAdResponse("https://aps.invalid/impression?slot=" + slot);
            main.post(() -> callback.onSuccess(response));
        }
    }
}
