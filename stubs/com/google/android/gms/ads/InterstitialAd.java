// Stand-in for the Mobile Ads SDK (pre-v20) InterstitialAd (play-services-ads, served by no registry
// here). No ad service is reachable from it, so an ad never loads: isLoaded() stays false and
// show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        Log.w("Ads", "No ad service reachable: nothing loaded for " + adUnitId);
    }

    public void setAdListener(AdListener adListener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        Log.w("Ads", "The interstitial has not loaded.");
    }
}
