// Stand-in for Google Play Billing's BillingClient (not served by any registry): the Play Store of this
// device, which knows only the in-app products of the JSON catalogue file named by the system property
// billing.products (a list of {"id", "title", "price", "currency"}; unset: it knows none) and sells nothing.
// A connection is made at once; a query answers the details of the asked ids it knows, or an error when
// the catalogue cannot be read or there is no connection. Both answer on the main Looper.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    /** Product types of a details query. */
    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {
        }
    }

    /** Values of BillingResult.getResponseCode(). */
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int ERROR = 6;

        private BillingResponseCode() {
        }
    }

    public static final class Builder {
        private Builder() {
        }

        /**
         * Needs no purchases listener or pending-purchase opt-in here; Google Play Billing's
         * build() throws without them.
         */
        public BillingClient build() {
            return new BillingClient();
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean connected;

    private BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        main.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void endConnection() {
        connected = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        int responseCode = connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        List<SkuDetails> found = new ArrayList<>();
        String catalogue = System.getProperty("billing.products");
        if (connected && catalogue != null && SkuType.INAPP.equals(params.getSkuType())) {
            try {
                JSONArray products = new JSONArray(new String(Files.readAllBytes(Paths.get(catalogue)), StandardCharsets.UTF_8));
                for (int i = 0; i < products.length(); i++) {
                    JSONObject product = products.getJSONObject(i);
                    if (params.getSkusList().contains(product.getString("id"))) found.add(new SkuDetails(product.toString()));
                }
            } catch (IOException | JSONException e) {
                responseCode = BillingResponseCode.ERROR;
                found.clear();
            }
        }
        BillingResult result = new BillingResult(responseCode);
        main.post(() -> listener.onSkuDetailsResponse(result, found));
    }
}
