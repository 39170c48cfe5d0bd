/*
 * Sells the single in-app product that removes ads through the Play Billing client and records a
 * successful purchase in AppPref. When the preference already says ad-free, the screen shows the
 * owned state and never connects. Otherwise it connects, then asks for the product's details and
 * shows its price. The buy card starts the purchase flow. The result arrives in
 * onPurchasesUpdated, which saves the flag and asks the user to restart the app.
 */
package com.ralvilia.mealplanner.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.ralvilia.mealplanner.R;
import com.ralvilia.mealplanner.utillity.AppPref;

import java.util.ArrayList;
import java.util.List;

public class ProVersionPurchaseActivity extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {
    /**
     * Built in setViews with this activity as its purchases listener, so purchase results are
     * delivered to onPurchasesUpdated.
     */
    private BillingClient mBillingClient;
    boolean mIsPremium = false;
    Activity mactivity;
    static final String TAG = "INAPP";
    /**
     * True only between a successful setup callback and a disconnect; buyPlan reconnects when it
     * is false.
     */
    boolean isServiceConnected;
    /**
     * Details of the matching product from the last query; buyPlan needs them to build the
     * purchase flow, so a purchase can only start once the query has answered.
     */
    SkuDetails skuDetail;
    Boolean toolbarBack;
    Toolbar toolbar1;
    ImageView imgBack;
    TextView textDesc, textPrice;
    CardView cardPrice, cardBuyPlan;
    /**
     * The product id sent in the details query and compared with each returned product in
     * OkBillingProcess.
     */
    String skuID = "mealplanner_removeads";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_version_purchase);
        // Must run before the title is set, and setViews must run before setOnClicks, because
        // cardBuyPlan is only assigned in setViews.
        setToolbarBack(true);
        getSupportActionBar().setTitle(getString(R.string.pro_version));
        setViews();
        setOnClicks();
    }


    @Override
    public boolean onSupportNavigateUp() {
        if (toolbarBack) {
            onBackPressed();
        }
        return super.onSupportNavigateUp();
    }

    public void setToolbarBack(boolean toolbarBack) {
        try {
            this.toolbarBack = toolbarBack;
            if (toolbarBack) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(toolbarBack);
            }
            try {
                getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.toolbar_gradient));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void setViews() {

        mactivity = this;
        textDesc = findViewById(R.id.textDesc);
        textPrice = findViewById(R.id.textPrice);
        cardPrice = findViewById(R.id.cardPrice);
        cardBuyPlan = findViewById(R.id.cardBuyPlan);

        try {
            if (mactivity != null) {
                mBillingClient = BillingClient.newBuilder(mactivity).setListener(ProVersionPurchaseActivity.this).build();
                // Connecting is skipped for users already marked ad-free; their screen shows the
                // owned state instead.
                if (!AppPref.getIsAdfree(this)) {
                    setUpBilling();
                } else {
                    changeAlreadyOwnItem();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    protected void setOnClicks() {
        cardBuyPlan.setOnClickListener(this);
    }

    public void changeAlreadyOwnItem() {
        try {
            // Hides the price and buy cards, so no further purchase can be started from this
            // screen.
            textDesc.setText("The item is purchased. (Ads Free)");
            cardPrice.setVisibility(View.GONE);
            cardBuyPlan.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUpBilling() {
        BillingClientStateListener mBillingClientStateListener = new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(@BillingClient.BillingResponse int billingResponseCode) {

                if (billingResponseCode == BillingClient.BillingResponse.OK) {

                    // The billing client is ready; look up the product details.

                    isServiceConnected = true;
                    Log.e(TAG, "isServiceConnected == " + isServiceConnected);

                    // Queries product details only after setup reports OK, since the query needs a
                    // connected client.
                    OkBillingProcess();

                }

            }

            @Override

            public void onBillingServiceDisconnected() {

                Log.e(TAG, "isServiceConnected == " + isServiceConnected);

                // Clearing the flag makes the next buy tap start a new connection instead of
                // calling launchBillingFlow.
                isServiceConnected = false;


            }


        };

        mBillingClient.startConnection(mBillingClientStateListener);
    }

    public void OkBillingProcess() {

        List<String> skuList = new ArrayList<>();

        skuList.add(skuID);

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();

        // Asks for one product of the in-app (one-time) type; the answer arrives in the listener
        // below.
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);


        SkuDetailsResponseListener skuDetailsResponseListener = new SkuDetailsResponseListener() {

            @Override

            public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {

                // Process the result.

                if (responseCode == BillingClient.BillingResponse.OK && skuDetailsList != null) {

                    for (SkuDetails skuDetails : skuDetailsList) {

                        String sku = skuDetails.getSku();

                        String price = skuDetails.getPrice();


                        // Only the product whose id equals skuID is cached and priced; any other
                        // returned products are ignored.
                        if (skuID.equals(sku)) {

                            if (textPrice != null) {
                                try {

                                    skuDetail = skuDetails;

                                    // The price is the formatted string from the store, so it
                                    // already carries the user's currency.
                                    textPrice.setText(price);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                            }

                        }
                    }

                }

            }

        };

        mBillingClient.querySkuDetailsAsync(params.build(), skuDetailsResponseListener);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cardBuyPlan:
                buyPlan();
                break;

        }
    }


    private void buyPlan() {
        if (isServiceConnected) {

            try {
                if (skuDetail != null) {


                    BillingFlowParams purchaseParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetail)

                            .build();

                    // The returned code only says whether the flow could start; the purchase
                    // outcome comes later through onPurchasesUpdated.
                    int responseCode = mBillingClient.launchBillingFlow(mactivity, purchaseParams);

                    Log.e("responseCode", "" + responseCode + "==========>");

                } else {
                    // With no cached details, it connects again so that the setup callback repeats
                    // the details query; the user then has to tap buy again.
                    setUpBilling();
                    Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            setUpBilling();
            Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {


        // An OK code with a purchase list and ITEM_ALREADY_OWNED both store the ad-free flag,
        // switch the screen to the owned state and show the restart dialog. A cancel is only
        // logged, and other codes are ignored.
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {

            mIsPremium = true;
            AppPref.setIsAdfree(mactivity, mIsPremium);
            Log.e(TAG, "Purchased Ok");
            changeAlreadyOwnItem();
            restartapp("Purchased Successfully Done.");

        } else if (responseCode == BillingClient.BillingResponse.USER_CANCELED) {
            Log.e(TAG, "Purchased Canceled");

        } else if (responseCode == BillingClient.BillingResponse.ITEM_ALREADY_OWNED) {

            mIsPremium = true;
            AppPref.setIsAdfree(mactivity, mIsPremium);
            changeAlreadyOwnItem();
            Log.e(TAG, "Purchased already item");

            restartapp("The item already purchased.");
        }
    }

    public void restartapp(String message) {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The dialog cannot be cancelled, so its OK button is the only way out.
            builder.setMessage(message + " Restart Application for Pro Version!")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {


                            // Relaunches the app's launcher activity with a cleared task, then
                            // System.exit(0) ends the current process. The new start runs in a
                            // fresh process, where the stored ad-free flag is read again.
                            Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mStartActivity);
                            finish();
                            System.exit(0);
                        }
                    });

            AlertDialog alert = builder.create();

            alert.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
