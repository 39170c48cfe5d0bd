// Stand-in for the Mobile Ads SDK (pre-v20) AdListener (play-services-ads, served by no registry
// here): a class whose callbacks do nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
