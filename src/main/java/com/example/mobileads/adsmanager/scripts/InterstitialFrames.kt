/*
 * Keeps one interstitial ad for this instance. It loads the ad on demand, attaches full-screen
 * callbacks, shows it, and can start loading the next ad after the current one is dismissed.
 * showInterstitial is the entry point. If an ad is already held, it attaches listeners and shows
 * it at once. Otherwise it shows a loading dialog, starts a load, and after showTime milliseconds
 * on the main thread uses adState to decide between showing the ad and calling failedAction. The
 * caller's paths and the asynchronous SDK callbacks all read and write mInterstitialAd and
 * adState, and the callbacks also set flags on AdmobApplicationClass.
 */
package com.example.mobileads.adsmanager.scripts

import android.app.Activity
import android.app.Dialog
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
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

class InterstitialFrames {
    /**
     * Null until a load succeeds, and set back to null on dismissal or load failure, so a non-null
     * value means an ad that has not been shown yet.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Starts at LOAD and is then changed only by the load and full-screen callbacks.
     * showInterstitial reads it to refuse a second show and, after the wait, to pick what to do.
     */
    private var adState: AdState = AdState.LOAD
    internal var loadingDialog: Dialog? = null
    /**
     * Holds the delayed decision coroutine, so a new call can cancel the previous call's pending
     * decision.
     */
    internal var userWaitingJob: Job? = null
    private var action: (() -> Unit)? = null

    /**
     * Replaces any earlier callback on the current ad, so the latest preLoad and completion action
     * take effect; if no ad is held the call has no effect. onDismiss chooses whether the action
     * runs when the ad closes or as soon as it appears.
     */
    fun setInterstitialAdListeners(
        activity: Activity,
        preLoad: Boolean,
        onDismiss: Boolean,
        onShowAdCompletedAction: () -> Unit
    ) {

        mInterstitialAd?.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdClicked() {
                }

                override fun onAdDismissedFullScreenContent() {
                    adState = AdState.DISMISSED
                    // Undoes the true set in onAdShowedFullScreenContent, so the flag is true only
                    // while this ad is on screen.
                    AdmobApplicationClass.OTHER_AD_DISPLAYED = false

                    // Cleared before the completion action runs, so the same ad object is
                    // not shown a second time.
                    mInterstitialAd = null
                    if (onDismiss) {
                        onShowAdCompletedAction.invoke()
                    }

                    // Starting a new load right after dismissal lets the next showInterstitial
                    // call take the immediate path with no dialog or wait.
                    if (preLoad) {
                        val context = activity.applicationContext
                        if (mInterstitialAd == null) {
                            val adRequest = AdRequest.Builder().build()
                            adState = AdState.LOADING

                            try {
                                // The load runs only while this flag is true; otherwise adState
                                // stays LOADING and no callback ever changes it.
                                if (AdmobApplicationClass.isAppActive)
                                    InterstitialAd.load(
                                        context.applicationContext,
                                        context.getString(R.string.interstitial_frame),
                                        adRequest,
                                        object : InterstitialAdLoadCallback() {
                                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                                adState = AdState.FAILED
                                                mInterstitialAd = null
                                            }

                                            // No full-screen callback is attached to a preloaded
                                            // ad here; the next showInterstitial attaches one
                                            // before showing it.
                                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                                adState = AdState.LOADED
                                                mInterstitialAd = interstitialAd
                                            }
                                        })
                            } catch (e: Exception) {
                                Log.d("AdsLog", "Ads Exception Catch")
                            }
                        }
                    }
                }

                // Only the state changes; neither the completion action nor any failure action
                // runs from here.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    adState = AdState.SHOWN_FAILED
                }

                override fun onAdImpression() {
                    adState = AdState.IMPRESSION
                }

                override fun onAdShowedFullScreenContent() {
                    adState = AdState.SHOWING
                    AdmobApplicationClass.OTHER_AD_DISPLAYED = true
                    AdmobApplicationClass.isInterstitialShowed = true

                    // Every call in this class passes onDismiss = true, so in practice the
                    // completion action runs on dismissal, not here.
                    if (!onDismiss) {
                        onShowAdCompletedAction.invoke()
                    }
                }
            }

    }

    fun showInterstitial(
        showTime: Long,
        activity: AppCompatActivity,
        onShowAdCompletedAction: () -> Unit,
        failedAction: () -> Unit,
        preLoad: Boolean
    ) {
        // Prevents a second show while an ad is displayed or has just recorded an impression.
        if (adState == AdState.SHOWING || adState == AdState.IMPRESSION) return
        if (mInterstitialAd != null) {
            // When the app is not active, nothing happens on this path and neither action is
            // called.
            if (AdmobApplicationClass.isAppActive) {
                setInterstitialAdListeners(
                    activity,
                    preLoad,
                    onDismiss = true,
                    onShowAdCompletedAction
                )
                try {
                    mInterstitialAd?.show(activity)
                } catch (e: Exception) {
                    Log.d("AdsLog", "Ads Exception Catch")
                }
            }

        } else {
            // Cancelling the old timer and closing the old dialog keeps at most one pending
            // decision and one dialog per instance.
            userWaitingJob?.cancel()
            loadingDialog?.let { if (it.isShowing) it.dismiss() }
            this.loadingDialog = activity.createLoadingDialog("Processing")
            // The dialog is always created but shown only if the activity can still display
            // windows.
            if (!activity.isFinishing && !activity.isDestroyed) {
                this.loadingDialog?.show()
            }
            if (mInterstitialAd == null) {
                val adRequest = AdRequest.Builder().build()
                adState = AdState.LOADING

                try {
                    if (AdmobApplicationClass.isAppActive)
                        InterstitialAd.load(activity.applicationContext,
                            activity.getString(R.string.interstitial_frame),
                            adRequest,
                            object : InterstitialAdLoadCallback() {
                                override fun onAdFailedToLoad(adError: LoadAdError) {
                                    adState = AdState.FAILED
                                    mInterstitialAd = null
                                }

                                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                    adState = AdState.LOADED
                                    mInterstitialAd = interstitialAd
                                    // Listeners are attached as soon as the ad arrives; the timer
                                    // branch attaches them again with the same arguments before
                                    // showing, which replaces this callback.
                                    setInterstitialAdListeners(
                                        activity,
                                        preLoad,
                                        onDismiss = true,
                                        onShowAdCompletedAction
                                    )
                                }
                            })
                } catch (e: Exception) {
                    Log.d("AdsLog", "Ads Exception Catch")
                }
            }

            // Only stored here; nothing in this class reads it.
            action = onShowAdCompletedAction
            // A new scope on the main dispatcher is used for each call, so the dialog and show
            // calls inside run on the main thread; the job reference exists only for cancellation.
            userWaitingJob = CoroutineScope(Dispatchers.Main).launch {
                // The load gets showTime milliseconds. For example, with 3000, a load that
                // finishes at 2 s is shown at 3 s, while a load still pending at 3 s is handled by
                // whatever state is current then.
                delay(showTime)

                // The dialog is closed before deciding, so it never covers the ad or the screen
                // that failedAction leads to.
                if (loadingDialog != null) {
                    if (loadingDialog!!.isShowing && !activity.isDestroyed && !activity.isFinishing) {
                        loadingDialog!!.dismiss()
                    }
                }
                // Branches follow the declaration order (ordinal) of AdState; other states do nothing
                when (adState.ordinal) {

                    // The branches for ordinals 1 and 3 skip showing and report failure at once.
                    1 -> {
                        failedAction()
                    }

                    // Re-attaches listeners and shows the held ad; if the reference is null
                    // despite this state, failedAction runs instead.
                    2 -> {
                        if (AdmobApplicationClass.isAppActive) {
                            setInterstitialAdListeners(
                                activity,
                                preLoad,
                                onDismiss = true,
                                onShowAdCompletedAction
                            )

                            mInterstitialAd?.let { ad ->
                                try {
                                    // Exceptions from show are only logged, so neither action runs
                                    // for them.
                                    ad.show(activity)
                                } catch (e: Exception) {
                                    Log.d("AdsLog", "Ads Exception Catch")
                                }
                            } ?: run {
                                failedAction()
                            }
                        }

                    }

                    // Handled exactly like ordinal 1.
                    3 -> {
                        failedAction()
                    }

                    // Identical to the ordinal 2 branch, including the failedAction fallback when
                    // no ad is held.
                    4 -> {
                        if (AdmobApplicationClass.isAppActive) {
                            setInterstitialAdListeners(
                                activity,
                                preLoad,
                                onDismiss = true,
                                onShowAdCompletedAction
                            )

                            mInterstitialAd?.let { ad ->
                                try {
                                    ad.show(activity)
                                } catch (e: Exception) {
                                    Log.d("AdsLog", "Ads Exception Catch")
                                }
                            } ?: run {
                                failedAction()
                            }
                        }

                    }
                }
            }
        }
    }

}
