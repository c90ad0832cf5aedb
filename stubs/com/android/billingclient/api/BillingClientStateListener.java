// Stand-in for Google Play Billing's BillingClientStateListener: told when a connection is set up.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
}
