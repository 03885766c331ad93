/*
 * Loads and shows a rewarded interstitial ad from an AdMob unit id read from string resources, and
 * runs the completion callback only after the user has earned the reward and closed the ad.
 * showRewardedInterstitial either shows a cached ad right away or starts a load behind a
 * "Processing" loading dialog. A main-thread coroutine then waits and chooses from adState whether
 * to show, retry or report failure. setRewardedInterstitialAdListeners attaches the full-screen
 * callback that moves adState through showing, impression and dismissal, toggles the app-wide
 * OTHER_AD_DISPLAYED flag and can preload the next ad.
 */
package com.example.mobileads.adsmanager.scripts

import android.app.Activity
import android.app.Dialog
import android.util.Log
import com.example.mobileads.adsmanager.enums.AdState
import com.example.mobileads.helper.AdmobApplicationClass
import com.example.mobileads.helper.createLoadingDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.elrodex.books.photo.frame.collage.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * One instance holds at most one loaded ad. Its fields are shared between the caller's thread, the
 * waiting coroutine and the SDK callbacks.
 */
class RewardedInterstitial {
    /**
     * Null means nothing is cached. It is set in onAdLoaded and cleared on load failure, show
     * failure and dismissal.
     */
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null
    /**
     * Holds the most recent wait-then-decide coroutine launched by showRewardedInterstitial.
     */
    internal var userWaitingJob: Job? = null
    internal var loadingDialog: Dialog? = null
    /**
     * Starts at LOAD. The early-return guard and the waiting coroutine both read it.
     */
    var adState = AdState.LOAD
    private var action: (() -> Unit)? = null
    /**
     * Replaced on every showRewardedInterstitial call, so a show failure reports to the most
     * recent caller's failure callback.
     */
    private var failedAction: (() -> Unit)? = null
    /**
     * Set by the reward listener passed to show and reset on dismissal or show failure, so
     * completion depends on a reward earned during this showing.
     */
    private var rewardGranted = false

    /**
     * Attaches callbacks to the currently cached ad only; if no ad is cached the safe call does
     * nothing, which is why onAdLoaded calls this again.
     */
    fun setRewardedInterstitialAdListeners(
        activity: Activity,
        preLoad: Boolean,
        onShowAdCompletedAction: () -> Unit
    ) {
        rewardedInterstitialAd?.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                }

                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.
                    adState = AdState.DISMISSED
                    // Cleared so other ad code sees that no full-screen ad is on screen.
                    AdmobApplicationClass.OTHER_AD_DISPLAYED = false
                    rewardedInterstitialAd = null
                    // Closing the ad before the reward is granted runs neither the completion nor
                    // the failure callback.
                    if (rewardGranted) {
                        onShowAdCompletedAction()
                    }
                    rewardGranted = false
                    // The next ad is loaded with the application context rather than the activity,
                    // which may be finishing after the ad closes.
                    if (preLoad) {
                        val context = activity.applicationContext
                        // Always true here, because the reference was nulled just above.
                        if (rewardedInterstitialAd == null) {
                            val adRequest = AdRequest.Builder().build()
                            adState = AdState.LOADING
                            try {
                                RewardedInterstitialAd.load(
                                    context,
                                    context.getString(R.string.rewarded_interstitial),
                                    adRequest,
                                    object : RewardedInterstitialAdLoadCallback() {
                                        override fun onAdFailedToLoad(error: LoadAdError) {
                                            adState = AdState.FAILED
                                            rewardedInterstitialAd = null
                                        }

                                        // A preloaded ad gets no listeners yet; they are attached
                                        // when showRewardedInterstitial next shows it.
                                        override fun onAdLoaded(ad: RewardedInterstitialAd) {
                                            adState = AdState.LOADED
                                            rewardedInterstitialAd = ad
                                        }
                                    }
                                )
                            } catch (e: Exception) {
                                Log.d("MORGAN", "Ads Exception Catch")
                            }
                        }
                    }
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    // Called when ad fails to show.
                    adState = AdState.SHOWN_FAILED
                    // Clearing the ad makes the next call take the load path instead of retrying
                    // this ad.
                    rewardedInterstitialAd = null
                    rewardGranted = false
                    failedAction?.invoke()
                }

                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    adState = AdState.IMPRESSION
                }

                // Setting SHOWING makes the guard in showRewardedInterstitial ignore further calls
                // until dismissal or show failure.
                override fun onAdShowedFullScreenContent() {
                    adState = AdState.SHOWING
                    AdmobApplicationClass.OTHER_AD_DISPLAYED = true
                }
            }
    }

    /**
     * userWaitingTime is in milliseconds, the time to wait for a load before deciding. It is only
     * used when no ad is cached.
     */
    fun showRewardedInterstitial(
        userWaitingTime: Long,
        activity: Activity,
        onShowAdCompletedAction: () -> Unit,
        onFailedAdAction: () -> Unit,
        preLoad: Boolean,
        dontShowAnyDialog: Boolean
    ) {
        // Ignores calls while an ad is on screen, so a repeated tap neither replaces failedAction
        // nor shows a second ad.
        if (adState == AdState.SHOWING || adState == AdState.IMPRESSION) return
        failedAction = onFailedAdAction
        if (rewardedInterstitialAd != null) {
            // If the app is not active, a cached ad is kept and neither callback runs.
            if (AdmobApplicationClass.isAppActive) {
                setRewardedInterstitialAdListeners(activity, preLoad, onShowAdCompletedAction)
                try {
                    rewardedInterstitialAd?.show(activity) { rewardItem ->
                        rewardGranted = true
                    }
                } catch (e: Exception) {
                    Log.d("MORGAN", "Ads Exception Catch")
                }
            }
        } else {
            // Dismisses any earlier dialog before it is replaced, so a stale dialog is not left on
            // screen.
            loadingDialog?.let {
                if (it.isShowing && !activity.isFinishing && !activity.isDestroyed) it.dismiss()
            }
            loadingDialog = createLoadingDialog(activity, "Processing")
            if (!activity.isFinishing && !activity.isDestroyed) {
                // It's safe to show the dialog.
                loadingDialog?.let {
                    if (!it.isShowing) it.show()
                }
            }
            // Always true in this branch. The load sets adState, which the coroutine reads after
            // the delay.
            if (rewardedInterstitialAd == null) {
                val adRequest = AdRequest.Builder().build()
                adState = AdState.LOADING
                try {
                    RewardedInterstitialAd.load(
                        activity,
                        activity.getString(R.string.rewarded_interstitial),
                        adRequest,
                        object : RewardedInterstitialAdLoadCallback() {
                            override fun onAdFailedToLoad(error: LoadAdError) {
                                adState = AdState.FAILED
                                rewardedInterstitialAd = null
                            }

                            override fun onAdLoaded(ad: RewardedInterstitialAd) {
                                adState = AdState.LOADED
                                rewardedInterstitialAd = ad
                                // Listeners are attached as soon as the ad arrives, before the
                                // coroutine tries to show it.
                                setRewardedInterstitialAdListeners(
                                    activity,
                                    preLoad,
                                    onShowAdCompletedAction
                                )
                            }
                        }
                    )
                } catch (e: Exception) {
                    Log.d("MORGAN", "Ads Exception Catch")
                }
            }
            action = onShowAdCompletedAction
            // Runs on the main dispatcher because it dismisses dialogs and shows the ad.
            userWaitingJob = CoroutineScope(Dispatchers.Main).launch {
                delay(userWaitingTime)
                loadingDialog?.let {
                    if (it.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                        it.dismiss()
                    }
                }
                // Example: with userWaitingTime 3000 and a load taking 4500 ms, the check at 3000
                // sees LOADING and re-calls with 1000. That call re-enters the null-ad branch, so
                // it shows a new dialog and issues another load. At about 5000 adState is LOADED
                // and the ad is shown.
                when (adState) {
                    // Retries have no limit; they continue as long as adState stays LOADING.
                    AdState.LOADING -> {
                        // Still loading: wait one more second and try again
                        showRewardedInterstitial(
                            1000,
                            activity,
                            onShowAdCompletedAction,
                            onFailedAdAction,
                            preLoad,
                            dontShowAnyDialog
                        )
                    }
                    // A failed load ends with the caller's failure callback and no retry.
                    AdState.FAILED -> {
                        loadingDialog?.let {
                            if (it.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                                it.dismiss()
                            }
                        }
                        onFailedAdAction()
                    }
                    AdState.LOADED -> {
                        // If the app is inactive, the loaded ad is kept and no callback runs.
                        if (AdmobApplicationClass.isAppActive) {
                            setRewardedInterstitialAdListeners(
                                activity,
                                preLoad,
                                onShowAdCompletedAction
                            )
                            if (rewardedInterstitialAd != null) {
                                try {
                                    rewardedInterstitialAd?.show(activity) { rewardItem ->
                                        rewardGranted = true
                                    }
                                } catch (e: Exception) {
                                    Log.d("MORGAN", "Ads Exception Catch")
                                }
                            } else {
                                loadingDialog?.let {
                                    if (it.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                                        it.dismiss()
                                    }
                                }
                                // The state said LOADED but the ad reference was cleared, so the
                                // caller is told of a failure.
                                onFailedAdAction()
                            }
                        }
                    }
                    else -> {
                        // The fifth declared AdState is handled the same way as LOADED
                        if (adState.ordinal == 4 && AdmobApplicationClass.isAppActive) {
                            // States other than the one matched by the ordinal check end the
                            // coroutine without running any callback.
                            setRewardedInterstitialAdListeners(
                                activity,
                                preLoad,
                                onShowAdCompletedAction
                            )
                            if (rewardedInterstitialAd != null) {
                                try {
                                    rewardedInterstitialAd?.show(activity) { rewardItem ->
                                        rewardGranted = true
                                    }
                                } catch (e: Exception) {
                                    Log.d("MORGAN", "Ads Exception Catch")
                                }
                            } else {
                                loadingDialog?.let {
                                    if (it.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                                        it.dismiss()
                                    }
                                }
                                onFailedAdAction()
                            }
                        }
                    }
                }
            }
        }
    }
}
