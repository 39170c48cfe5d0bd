// Stand-in for the Play Billing Library 1.x BillingClient (com.android.billingclient, served by no
// registry here). No store is reachable from it, so it never makes a purchase: setup answers
// SERVICE_UNAVAILABLE. Only test code may make a store reachable, through testStorePrice.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    /**
     * Test code only; the app never sets it. Null (the default): no store is reachable. Set: a store
     * is reachable that sells every in-app SKU asked for at this price, and a launched billing flow
     * completes the purchase (paid). Tests set it back to null when done.
     */
    public static String testStorePrice;

    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponse {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int ITEM_ALREADY_OWNED = 7;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SkuType {
        String INAPP = "inapp";
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String storePrice;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** Answers on the main thread, as the library does. */
    public void startConnection(final BillingClientStateListener listener) {
        storePrice = testStorePrice;
        final int code = storePrice != null ? BillingResponse.OK : BillingResponse.SERVICE_UNAVAILABLE;
        mainHandler.post(() -> listener.onBillingSetupFinished(code));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        if (storePrice == null) {
            mainHandler.post(() -> listener.onSkuDetailsResponse(BillingResponse.SERVICE_DISCONNECTED, null));
            return;
        }
        final List<SkuDetails> details = new ArrayList<>();
        if (SkuType.INAPP.equals(params.type)) {
            for (String sku : params.skusList) {
                details.add(new SkuDetails(sku, storePrice));
            }
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(BillingResponse.OK, details));
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (storePrice == null) {
            return BillingResponse.SERVICE_DISCONNECTED;
        }
        final List<Purchase> purchases = Collections.singletonList(new Purchase(params.skuDetails.getSku()));
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(BillingResponse.OK, purchases));
        return BillingResponse.OK;
    }
}
