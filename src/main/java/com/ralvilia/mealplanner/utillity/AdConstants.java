package com.ralvilia.mealplanner.utillity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.ralvilia.mealplanner.R;

public class AdConstants {
    /**
     * Placeholder: no interstitial unit is configured for this build.
     */
    public static final String AD_Full = "interstitial-unit-placeholder";

    /**
     * True when ad requests must ask for non-personalised ads; see setnpa.
     */
    public static boolean npaflag = false;

    public static int adCount = 0;
    public static int adLimit = 1;
    public static boolean isAdShown = false;

    /**
     * Asks whether ads may be personalised. Both buttons answer onOk with the choice; closing the
     * dialog another way answers onCancel, which a mandatory dialog does not allow.
     */
    public static void showPersonalizeDialog(boolean isMandatory, Activity activity, String appName, String desc1, String desc2, String desc3, final AdsTwoButtonDialogListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(appName)
                .setMessage(desc1 + "\n\n" + desc2 + "\n\n" + desc3)
                .setCancelable(!isMandatory)
                .setPositiveButton(R.string.ads_personalised, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onOk(true);
                    }
                })
                .setNegativeButton(R.string.ads_non_personalised, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onOk(false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    /**
     * Takes npaflag from the stored consent: only a non-personalised choice sets it.
     */
    public static void setnpa(Context context) {
        npaflag = ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED;
    }
}
