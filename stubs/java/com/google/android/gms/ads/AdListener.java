// Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad network here; every load answers its
// failure callback (code 3, no fill) on the main thread.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
