// Stand-in for the Play Billing Library 1.x BillingClientStateListener (served by no registry here).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(@BillingClient.BillingResponse int responseCode);

    void onBillingServiceDisconnected();
}
