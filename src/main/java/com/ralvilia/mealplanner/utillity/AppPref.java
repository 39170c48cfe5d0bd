/*
 * Stores user settings and one-time flags in a single private SharedPreferences file. Each getter
 * and setter reaches that file through the application context, so any Context can be passed in
 * without keeping an Activity alive. Each setter writes one key and commits before it returns.
 * When a key was never written, getters return a default: false for most flags, true for the two
 * category flags, 0 for the notification time, and the AppConstant symbol for currency.
 */
package com.ralvilia.mealplanner.utillity;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPref {
    /**
     * Name of the file that every accessor shares; changing it would start from an empty store.
     */
    static final String MyPref = "userPref";
    static final String IS_ADFREE = "IS_ADFREE";
    static final String IS_RATE_US_SHOWN = "IS_RATE_US_SHOWN";
    static final String CURRENCY_SYMBOL = "currencySymbol";
    static final String LAST_NOTIFICATION = "LAST_NOTIFICATION_TIME";
    /**
     * The stored key text differs from the constant's name, and saved values are found by the
     * text, so it has to stay as written.
     */
    static final String IS_FIRST_LAUNCH = "IS_FIRST_LUNCH";
    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    /**
     * Keys mix uppercase and camelCase spellings; each string has to stay exactly as it is, or
     * values saved earlier are no longer read.
     */
    static final String IS_ENABLE_CATEGORIES = "isEnableCategories";
    static final String IS_AUTO_CATEGORIZE = "isAutoCategorize";
    static final String IS_DEFAULT_INSERTED = "IS_DEFAULT_INSERTED";
    static final String IS_HIDE_SUMMARY_BAR = "isHideSummaryBar";


    public static boolean getIsAdfree(Context context) {
        // Using the application context means the preferences object is never tied to the lifetime
        // of the caller's Activity.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_ADFREE, false);
    }

    public static void setIsAdfree(Context context, boolean isAdFree) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_ADFREE, isAdFree);
        // commit writes on the calling thread and returns whether it succeeded; that result is
        // ignored here.
        editor.commit();
    }

    public static boolean getIsRateUsShown(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_RATE_US_SHOWN, false);
    }

    public static void setIsRateUsShown(Context context, boolean isRateUsShown) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_RATE_US_SHOWN, isRateUsShown);
        editor.commit();
    }

    public static void setCurrencySymbol(Context context, String symbol) {
        SharedPreferences sharedPreferences =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(CURRENCY_SYMBOL, symbol);
        editor.commit();
    }

    public static String getCurrencySymbol(Context context) {
        SharedPreferences sharedPreferences =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // With no symbol saved, falls back to the fixed symbol from
        // AppConstant.getLocalCurrencySymbol.
        return sharedPreferences.getString(CURRENCY_SYMBOL, AppConstant.getLocalCurrencySymbol());
    }

    public static long getLastNotificationreminder(Context context) {
        SharedPreferences sharedPreferences =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // 0 means no reminder time has been stored yet.
        return sharedPreferences.getLong(LAST_NOTIFICATION, 0);
    }

    public static void setLastNotificationreminder(Context context, long time) {
        SharedPreferences sharedPreferences =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(LAST_NOTIFICATION, time);
        editor.commit();
    }

    public static boolean isFirstLaunch(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Reads false until setFirstLaunch stores a value, so an install that never wrote the flag
        // reports false.
        return sharedPreferences.getBoolean(IS_FIRST_LAUNCH, false);
    }

    public static void setFirstLaunch(Context context, boolean isFirstLaunch) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_FIRST_LAUNCH, isFirstLaunch);
        editor.commit();
    }

    public static boolean isDefaultInserted(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Reads false until setDefaultInserted commits true.
        return sharedPreferences.getBoolean(IS_DEFAULT_INSERTED, false);
    }

    public static void setDefaultInserted(Context context, boolean isDefaultInserted) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_DEFAULT_INSERTED, isDefaultInserted);
        editor.commit();
    }

    public static boolean IsTermsAccept(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static void setIsTermsAccept(Context context, boolean isTermsAccept) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_TERMS_ACCEPT, isTermsAccept);
        editor.commit();
    }
    public static void setEnableCategories(Context context, boolean isEnableCategories) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_ENABLE_CATEGORIES, isEnableCategories);
        editor.commit();
    }

    public static boolean isEnableCategories(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to true, unlike most flags here, so categories read as enabled before the user
        // changes the setting.
        return sharedPreferences.getBoolean(IS_ENABLE_CATEGORIES, true);
    }

    public static void setAutoCategorize(Context context, boolean isAutoCategorize){
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_AUTO_CATEGORIZE, isAutoCategorize);
        editor.commit();
    }

    public static boolean isAutoCategorize(Context context){
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Also defaults to true when the key is unset.
        return  sharedPreferences.getBoolean(IS_AUTO_CATEGORIZE, true);

    }
    public static void setHideSummaryBar(Context context, boolean isHideSummaryBar){
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_HIDE_SUMMARY_BAR, isHideSummaryBar);
        editor.commit();
    }

    public static boolean isHideSummaryBar(Context context){
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to false, so a fresh install reads the summary bar as not hidden.
        return  sharedPreferences.getBoolean(IS_HIDE_SUMMARY_BAR, false);

    }

}
