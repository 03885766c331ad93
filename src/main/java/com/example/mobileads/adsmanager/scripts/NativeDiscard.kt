/*
 * Loads one native ad from Google Mobile Ads and shows it inside caller-supplied views, swapping a
 * shimmer placeholder for the finished ad view. loadNative builds an AdLoader for the ad unit held
 * in a string resource. Each ad it delivers replaces and destroys the one held before, starts a
 * 15-second timer and goes to populateNativeAdView. That method binds the ad's fields into an
 * inflated NativeAdView on the main thread. Throughout, adState records progress: LOADING before
 * the request, then LOADED, SHOWING, IMPRESSION or AD_CLICKED, or FAILED on a load error or
 * out-of-memory.
 */
package com.example.mobileads.adsmanager.scripts

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.mobileads.adsmanager.enums.AdState
import com.example.mobileads.helper.hide
import com.example.mobileads.helper.show
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.elrodex.books.photo.frame.collage.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NativeDiscard {

    /**
     * Holds the latest delivered ad; forNativeAd destroys the previous one before overwriting
     * this, so at most one ad is kept alive here.
     */
    var nativeAd: NativeAd? = null
    /**
     * Remembers the last binding coroutine so the next populateNativeAdView call can cancel it
     * before launching its own.
     */
    var adPopulateJob: Job? = null
    var adState = AdState.LOAD
    /**
     * Starts true, turns false on the timer's ticks and returns to true when the 15 seconds run
     * out; in this class it is only written to the log.
     */
    var checkTimeOut = true

    /**
     * Runs 15000 ms in total and ticks every 1000 ms; forNativeAd starts it once for each
     * delivered ad.
     */
    val countDownTimer = object : CountDownTimer(15000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            checkTimeOut = false
        }

        override fun onFinish() {
            checkTimeOut = true
        }
    }


    /**
     * AdLoaded runs right after the binding coroutine is launched, so the ad view may not be in
     * frameLayout yet when it runs; actionFailed runs only on a load error.
     */
    fun loadNative(activity: Activity, container : ConstraintLayout, frameLayout: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout, AdLoaded: (() -> Unit)?, actionFailed: (() -> Unit)?) {
        try {


            val builder = AdLoader.Builder(
                activity,
                activity.applicationContext.getString(R.string.native_advanced_discard)
            )
            // Called once for each ad the loader delivers; adState passes through LOADED and ends
            // at SHOWING before binding starts.
            builder.forNativeAd { ad ->
                adState = AdState.LOADED
                nativeAd?.destroy()
                nativeAd = ad
                adState = AdState.SHOWING
                countDownTimer.start()
                Log.d("AdsLog", "loadNative: ${nativeAd.hashCode()}")
                Log.d("AdsLog", "checkTimeOutLoad: $checkTimeOut")
                populateNativeAdView(
                    activity, R.layout.medium_native_ad, ad, container, frameLayout, shimmerFrameLayout)
                AdLoaded?.invoke()
            }

            val adLoader =
                builder.withAdListener(object : AdListener() {
                    // Calls the failure callback first, then hides the container, the frame and
                    // the shimmer so no empty ad slot stays on screen.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        adState = AdState.FAILED
                        actionFailed?.invoke()
                        container.hide()
                        frameLayout.hide()
                        shimmerFrameLayout.hide()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        adState = AdState.IMPRESSION
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        adState = AdState.LOADED
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        adState = AdState.AD_CLICKED
                    }
                })
                    .build()
                    .also { adState = AdState.LOADING }
            // adState was set to LOADING by the also block when the loader was built; the listener
            // callbacks overwrite it as results arrive.
            adLoader.loadAd(AdRequest.Builder().build())
        } catch (e: OutOfMemoryError) {
            // Only OutOfMemoryError is caught here; any other exception from building or loading
            // goes up to the caller.
            adState = AdState.FAILED
        }
    }

    fun populateNativeAdView(
        activity: Activity,
        @LayoutRes nativeAdLayout: Int,
        nativeAd: NativeAd?,
        container: ConstraintLayout,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout,
    ) {

        // Cancels a binding that has not finished, so a slower earlier call cannot attach a stale
        // ad after a newer one.
        adPopulateJob?.cancel()
        // View work has to run on the main thread, so each call launches its binding on the main
        // dispatcher.
        adPopulateJob = CoroutineScope(Dispatchers.Main).launch {
            if (nativeAd != null) {
                // Inflated with no root, so the layout's root keeps no parent-specific layout
                // parameters until frameLayout adds it.
                val v: NativeAdView = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(nativeAdLayout, null) as NativeAdView
                // These IDs must exist in the layout; the headline cast below has no null check
                // and fails if ad_headline is missing.
                v.mediaView = v.findViewById<View>(R.id.ad_media) as MediaView?
                v.headlineView = v.findViewById<View>(R.id.ad_headline)
                v.bodyView = v.findViewById(R.id.ad_body)
                v.callToActionView = v.findViewById<View>(R.id.ad_call_to_action)
                v.iconView = v.findViewById<View>(R.id.ad_app_icon)
                v.priceView = v.findViewById<View>(R.id.ad_price)
                v.starRatingView = v.findViewById<View>(R.id.ad_stars)
                v.storeView = v.findViewById<View>(R.id.ad_store)
                v.advertiserView = v.findViewById<View>(R.id.ad_advertiser)
                (v.headlineView as TextView).text = nativeAd.headline

                nativeAd.mediaContent?.let { mediaContent ->
                    v.mediaView?.setMediaContent(
                        mediaContent
                    )
                }

                // Missing optional fields become INVISIBLE, so they keep their space in the
                // layout; only the advertiser uses GONE.
                if (nativeAd.body == null) {
                    v.bodyView?.visibility = View.INVISIBLE
                } else {
                    v.bodyView?.visibility = View.VISIBLE
                    (v.bodyView as TextView).text = nativeAd.body
                }

                if (nativeAd.callToAction == null) {
                    v.callToActionView?.visibility = View.INVISIBLE
                } else {
                    v.callToActionView?.visibility = View.VISIBLE
                    (v.callToActionView as Button).text = nativeAd.callToAction
                }

                if (nativeAd.icon == null) {
                    v.iconView?.visibility = View.INVISIBLE
                } else {
                    (v.iconView as ImageView?)!!.setImageDrawable(nativeAd.icon?.drawable)
                    v.iconView?.visibility = View.VISIBLE
                }

                if (nativeAd.price == null) {
                    v.priceView?.visibility = View.INVISIBLE
                } else {
                    v.priceView?.visibility = View.VISIBLE
                    (v.priceView as TextView).text = nativeAd.price
                }

                if (nativeAd.store == null) {
                    v.storeView?.visibility = View.INVISIBLE
                } else {
                    v.storeView?.visibility = View.VISIBLE
                    (v.storeView as TextView).text = nativeAd.store
                }

                if (nativeAd.starRating == null) {
                    v.starRatingView?.visibility = View.INVISIBLE
                } else {
                    (v.starRatingView as RatingBar).rating = nativeAd.starRating!!
                        .toFloat()
                    v.starRatingView?.visibility = View.VISIBLE
                }

                if (nativeAd.advertiser == null) {
                    v.advertiserView?.visibility = View.GONE
                } else {
                    (v.advertiserView as TextView).text = nativeAd.advertiser
                    v.advertiserView?.visibility = View.VISIBLE
                }
                // Set after all asset views are registered and filled, so the ad is bound to the
                // finished view.
                v.nativeAd = nativeAd

                container.show()
                frameLayout.show()
                shimmerFrameLayout.hide()
                // Clears any earlier ad view, so the frame holds only the newly bound one.
                frameLayout.removeAllViews()

                if (v.parent != null) {
                    val parent = v.parent as ViewGroup
                    parent.removeView(v)
                }
                frameLayout.addView(v)
            } else {
                // With no ad to bind, all three views are hidden, the same as on a load failure.
                container.hide()
                frameLayout.hide()
                shimmerFrameLayout.hide()
            }

        }
    }
}
