// Stand-in for the Play Billing Library 1.x Purchase (served by no registry here): the SKU bought.
// The app reads nothing from a purchase; only BillingClient makes one.
package com.android.billingclient.api;

public class Purchase {
    final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }
}
