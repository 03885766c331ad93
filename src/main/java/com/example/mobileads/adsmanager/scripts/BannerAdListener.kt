/*
 * Reacts to a banner's load results. isLoadingAd is cleared on load, failure or close. A failure
 * hides both the container and the shimmer placeholder, and a successful load swaps the shimmer
 * for the container holding the ad view.
 */
package com.example.mobileads.adsmanager.scripts

import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(private val banner: Banner,
                            private val frameLayout: FrameLayout,
                            private val shimmerFrameLayout: ShimmerFrameLayout,
                            private val adView: AdView
) : AdListener() {
    override fun onAdClicked() {}
    override fun onAdClosed() {
        banner.isLoadingAd = false
    }
    override fun onAdFailedToLoad(adError: LoadAdError) {
        banner.isLoadingAd = false
        frameLayout.visibility = View.GONE
        shimmerFrameLayout.visibility = View.GONE
    }
    override fun onAdImpression() {}
    override fun onAdLoaded() {
        banner.isLoadingAd = false
        shimmerFrameLayout.visibility = View.GONE
        frameLayout.visibility = View.VISIBLE
        // Clearing first keeps the container to a single child, so a repeated onAdLoaded does not
        // add the same adView while it still has this parent.
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
    }
    override fun onAdOpened() {

    }
}
