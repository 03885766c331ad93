/*
 * Loads, caches and shows one AdMob interstitial ad. When no ad is cached, it shows a loading
 * dialog and decides what to do after a fixed wait. adState and mInterstitialAd are shared state:
 * the load callbacks, the full-screen callbacks and the delayed coroutine all read and write them.
 * The full-screen callbacks move adState through SHOWING, IMPRESSION and DISMISSED or
 * SHOWN_FAILED. setInterstitialAdListeners must run before show so that dismissal or failure
 * reaches the caller. After a dismissal the cached ad is dropped and, when preload is set, a new
 * load starts.
 */
package com.example.mobileads.adsmanager.scripts

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import com.example.mobileads.adsmanager.enums.AdState
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.createLoadingDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.elrodex.books.photo.frame.collage.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Interstitial {


    /**
     * Starts at LOAD, meaning nothing has been requested yet. Each request sets LOADING, and the
     * load callback then sets LOADED or FAILED.
     */
    var adState: AdState = AdState.LOAD
    /**
     * Non-null only from onAdLoaded until the ad is dismissed or fails to show; both of those
     * callbacks reset it to null.
     */
    var mInterstitialAd: InterstitialAd? = null
    var loadingDialog: Dialog? = null
    /**
     * Holds the delayed check started by showInterstitial when no ad was cached.
     */
    var userWaitingJob: Job? = null

    /**
     * Does nothing while an ad is cached, so calling it again after a successful load sends no
     * second request.
     */
    fun loadInterstitial(context: Context) {


        if (mInterstitialAd == null) {


            val adRequest = AdRequest.Builder().build()
            adState = AdState.LOADING

            try {

                // When the app is inactive no request is sent, yet adState stays LOADING.
                if (AdmobApplicationClass.isAppActive) {

                    // The ad unit id comes from the interstitial string resource.
                    InterstitialAd.load(context.applicationContext,
                        context.getString(R.string.interstitial), adRequest, object : InterstitialAdLoadCallback() {
                            override fun onAdFailedToLoad(adError: LoadAdError) {

                                adState = AdState.FAILED
                                mInterstitialAd = null


                            }

                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                adState = AdState.LOADED

                                mInterstitialAd = interstitialAd

                            }
                        })


                }


            } catch (e: Exception) {
                Log.d("MORGAN", "Ads Exception Catch")
            }
        }

    }

    /**
     * Does nothing when no ad is cached. isDismiss picks when onShowAdCompletedAction runs: true
     * waits until the user closes the ad, false runs it as soon as the ad appears. Every call in
     * this class passes true.
     */
    fun setInterstitialAdListeners(
        activity: Activity, preload: Boolean, isDismiss: Boolean,
        onShowAdCompletedAction: () -> Unit
    ) {

        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {}

            override fun onAdDismissedFullScreenContent() {
                adState = AdState.DISMISSED
                // Clears the app-wide flag that onAdShowedFullScreenContent sets while this ad
                // covers the screen.
                AdmobApplicationClass.OTHER_AD_DISPLAYED = false
                AdmobApplicationClass.isInterstitialShowed = true
                // Runs the caller's action before the ad is dropped and before any reload starts.
                if (isDismiss) onShowAdCompletedAction()
                mInterstitialAd = null
                // The ad was nulled just above, so loadInterstitial passes its null check and
                // requests a fresh ad.
                if (preload) loadInterstitial(activity.applicationContext)
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {

                adState = AdState.SHOWN_FAILED
                mInterstitialAd = null
                // Runs regardless of isDismiss, so the caller still moves on when the ad cannot be
                // displayed.
                onShowAdCompletedAction()

            }

            override fun onAdImpression() {
                adState = AdState.IMPRESSION
            }

            override fun onAdShowedFullScreenContent() {
                adState = AdState.SHOWING
                AdmobApplicationClass.OTHER_AD_DISPLAYED = true
                if (!isDismiss) onShowAdCompletedAction()
            }
        }
    }

    /**
     * Set to the latest onShowAdCompletedAction passed to showInterstitial.
     */
    var action: (() -> Unit)? = null

    /**
     * With a cached ad it shows at once. Otherwise it shows a dialog, requests an ad and judges
     * adState after userWaitingTime ms. Example with 3000: if the ad loads at 1200 ms, adState is
     * LOADED at 3000 ms and the ad is shown. If the load is still pending at 3000 ms,
     * mInterstitialAd is null and onAdFailedToShow runs, and a later onAdLoaded still caches that
     * ad for the next call.
     */
    fun showInterstitial(
        userWaitingTime: Long,
        activity: Activity,
        onShowAdCompletedAction: () -> Unit,
        onAdFailedToShow: () -> Unit,
        preload: Boolean


    ) {

        // Returns while an ad is on screen so a repeated call cannot show a second one.
        if (adState == AdState.SHOWING) {

            return

        }

        if (mInterstitialAd != null) {

            // In this branch nothing happens when the app is inactive, and neither callback runs.
            if (AdmobApplicationClass.isAppActive) {
                setInterstitialAdListeners(activity, preload, true, onShowAdCompletedAction)
                try {
                    mInterstitialAd?.show(activity)
                } catch (e: Exception) {
                    Log.d("MORGAN", "Ads Exception Catch")
                }
            }

        } else {

            loadingDialog = activity.createLoadingDialog("Processing")
            // Showing a dialog on a finishing or destroyed activity can throw, so the dialog is
            // shown only for a live activity.
            if (!activity.isFinishing && !activity.isDestroyed) {
                loadingDialog?.show()
            }

            if (mInterstitialAd == null) {


                val adRequest = AdRequest.Builder().build()
                adState = AdState.LOADING

                try {

                    if (AdmobApplicationClass.isAppActive) {

                        InterstitialAd.load(activity.applicationContext,
                            activity.getString(R.string.interstitial),
                            adRequest,
                            object : InterstitialAdLoadCallback() {
                                override fun onAdFailedToLoad(adError: LoadAdError) {

                                    adState = AdState.FAILED
                                    mInterstitialAd = null

                                }


                                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                    adState = AdState.LOADED

                                    mInterstitialAd = interstitialAd
                                    setInterstitialAdListeners(
                                        activity,
                                        preload,
                                        true,
                                        onShowAdCompletedAction
                                    )


                                }
                            })
                    } else {

                        // No request is sent, so the dialog closes at once. adState stays LOADING,
                        // and the delayed check falls into its LOADING branch and tests
                        // isAppActive again.
                        if (loadingDialog != null) {

                            if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
                        }

                    }


                } catch (e: Exception) {
                    Log.d("MORGAN", "Ads Exception Catch")
                }
            }

            // After the user waiting time, close the loading dialog and either show the ad or run the failed action
            action = onShowAdCompletedAction
            // Runs on the main thread because the dialog and show touch the UI. The scope is not
            // bound to the activity, which is why the dialog checks isDestroyed and isFinishing
            // first.
            userWaitingJob = CoroutineScope(Dispatchers.Main).launch {

                delay(userWaitingTime)
                if (loadingDialog != null) {

                    if (loadingDialog?.isShowing == true && !activity.isDestroyed && !activity.isFinishing) {
                        loadingDialog?.dismiss()
                    }

                }
                when (adState) {

                    AdState.LOADING, AdState.LOADED -> {
                        if (AdmobApplicationClass.isAppActive) {

                            setInterstitialAdListeners(
                                activity,
                                preload,
                                true,
                                onShowAdCompletedAction
                            )
                            // The ad may still be null in LOADING, or if it was consumed
                            // meanwhile; either way the caller gets onAdFailedToShow.
                            mInterstitialAd?.let {

                                try {

                                    it.show(activity)
                                } catch (e: Exception) {
                                    Log.d("MORGAN", "Ads Exception Catch")
                                }
                            } ?: run {

                                onAdFailedToShow()
                            }


                        }

                    }

                    AdState.FAILED -> {

                        onAdFailedToShow()

                    }

                    // Treated like LOADED: shows whatever ad is cached, or reports failure when
                    // there is none.
                    AdState.DISMISSED -> {

                        if (AdmobApplicationClass.isAppActive) {

                            setInterstitialAdListeners(
                                activity,
                                preload,
                                true,
                                onShowAdCompletedAction
                            )
                            mInterstitialAd?.let {

                                try {

                                    it.show(activity)
                                } catch (e: Exception) {
                                    Log.d("MORGAN", "Ads Exception Catch")
                                }
                            } ?: run {

                                onAdFailedToShow()
                            }


                        }

                    }

                    // For LOAD, SHOWING, IMPRESSION and AD_CLICKED the check runs neither
                    // callback; the full-screen callbacks are left to finish the flow.
                    AdState.LOAD -> {
                    }

                    AdState.SHOWING -> {
                    }


                    // onAdFailedToShowFullScreenContent has already run onShowAdCompletedAction,
                    // so in this state both caller callbacks run.
                    AdState.SHOWN_FAILED -> {

                        onAdFailedToShow()

                    }

                    AdState.IMPRESSION -> {}
                    AdState.AD_CLICKED -> {}

                }

            }
        }
    }
}
