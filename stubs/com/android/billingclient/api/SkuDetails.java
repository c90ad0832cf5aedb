// Stand-in for Google Play Billing's SkuDetails: one product's details, as the store's JSON.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String originalJson;

    SkuDetails(String originalJson) {
        this.originalJson = originalJson;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
