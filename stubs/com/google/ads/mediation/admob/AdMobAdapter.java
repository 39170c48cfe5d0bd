// Stand-in for the Mobile Ads SDK's AdMobAdapter (play-services-ads, served by no registry here):
// used only as the key of an ad request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
