/*
 * Manages one app open ad through AdState. loadAd only preloads it; showAppOpenAd either shows a
 * held ad at once or requests one and starts a Main-dispatcher coroutine that waits delayTime
 * before deciding. The held ad, adState and userWaitingJob are shared by the load callbacks, the
 * full-screen callbacks installed by setAdListeners and that coroutine, so showAppOpenAd and the
 * coroutine read adState before acting. Dismissal or a show failure clears appOpenAd so a later
 * load can run, and hands control to the caller's action. No show call runs while
 * AdmobApplicationClass.OTHER_AD_DISPLAYED is set; it is raised while this ad shows and lowered on
 * dismissal.
 */
package com.example.mobileads.adsmanager.scripts

import android.app.Activity
import android.util.Log
import com.example.mobileads.adsmanager.enums.AdState
import com.example.mobileads.helper.AdmobApplicationClass
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.elrodex.books.photo.frame.collage.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppOpen {

    /**
     * Holds a loaded ad until it is shown and is cleared on dismissal or show failure; while it is
     * non-null, loadAd makes no request.
     */
    var appOpenAd: AppOpenAd? = null
    var adState = AdState.LOAD
    /**
     * Timer started by showAppOpenAd; a late onAdLoaded shows the ad only while this job is still
     * active, and a show failure cancels it so that action does not run a second time.
     */
    var userWaitingJob: Job? = null
    var action:(() -> Unit)? = null

    fun loadAd(activity: Activity) {
        // Skips the request while one is in flight or an ad is already held, so repeated calls
        // make at most one request at a time.
        if (AdState.LOADING == adState || appOpenAd != null) return
        adState = AdState.LOADING
        val request = AdRequest.Builder().build()
        try {
        AppOpenAd.load(
            activity.applicationContext,
            activity.getString(R.string.app_open),
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    adState = AdState.LOADED
                    Log.e("Orin", "AppOpen onAdLoaded ")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    adState = AdState.FAILED
                    Log.e("Orin", "AppOpen onAdFailedToLoad " + loadAdError.code + " ")
                }
            }
        )
        } catch (e: Exception) {
            Log.d("TAVEN", "Ads Exception Catch")
        }
    }

    fun setAdListeners(action:(() -> Unit)?) {
        // Nothing is installed when no ad is held, and each callback closes over the given action
        // rather than the action field.
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                adState = AdState.DISMISSED
                AdmobApplicationClass.OTHER_AD_DISPLAYED = false
                action?.invoke()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("onFinish", "onAdFailedToShowFullScreenContent: " + adError.cause)
                appOpenAd = null
                adState = AdState.SHOWN_FAILED
                userWaitingJob?.cancel()
                action?.invoke()
            }

            override fun onAdShowedFullScreenContent() {

                adState = AdState.SHOWING
                AdmobApplicationClass.OTHER_AD_DISPLAYED = true
            }
        }
    }

    fun showAppOpenAd(activity: Activity, delayTime: Long, action: (() -> Unit)) {
        // While an ad is on screen the call returns without running action.
        if (adState == AdState.SHOWING) return
        val ad = appOpenAd
        if (ad != null) {
            // When an ad is held but AdmobApplicationClass.isAppActive is false, the ad is not
            // shown and action is not run.
            if (AdmobApplicationClass.isAppActive) {
                this.action = action
                setAdListeners(action)

                if (!AdmobApplicationClass.OTHER_AD_DISPLAYED) {
                    try {
                    ad.show(activity)
                    } catch (e: Exception) {
                        Log.d("TAVEN", "Ads Exception Catch")
                    }
                } else {
                    action.invoke()
                }
            }
        } else {
            // If a load is already in flight no new request is made, but the waiting timer below
            // still starts.
            if (AdState.LOADING != adState && appOpenAd == null) {
                adState = AdState.LOADING
                val request = AdRequest.Builder().build()
                try {
                    if (AdmobApplicationClass.isAppActive) {
                AppOpenAd.load(activity.applicationContext, activity.getString(R.string.app_open), request,
                    object : AppOpenAd.AppOpenAdLoadCallback() {
                        override fun onAdLoaded(ad: AppOpenAd) {
                            appOpenAd = ad
                            adState = AdState.LOADED
                            // With delayTime 3000 and a load finishing at 1000, the ad shows then,
                            // and the timer later finds SHOWING or DISMISSED and returns; a load
                            // finishing at 4000 is only stored, because the timer already ran
                            // action when it saw LOADING.
                            if (AdmobApplicationClass.isAppActive && userWaitingJob?.isActive == true) {
                                setAdListeners(action)

                                if (!AdmobApplicationClass.OTHER_AD_DISPLAYED) {
                                    try {
                                        ad.show(activity)
                                    } catch (e: Exception) {
                                        Log.d("TAVEN", "Ads Exception Catch")
                                    }
                                } else {
                                    action.invoke()
                                }
                            }
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            adState = AdState.FAILED
                        }
                    }
                )

                    }
                } catch (e: Exception) {
                    Log.d("TAVEN", "Ads Exception Catch")
                }
            }
            this.action = action
            // After the waiting time, show the ad if it has loaded, otherwise continue with the action
            userWaitingJob =
                CoroutineScope(Dispatchers.Main).launch {
                    delay(delayTime)
                    // LOAD, LOADING and FAILED fall to the else branch and run the action.
                    when (adState) {
                        // The dismissal listener has already run action, so returning here keeps
                        // it from running twice.
                        AdState.DISMISSED -> return@launch
                        AdState.SHOWING -> return@launch
                        AdState.LOADED -> {

                            if (AdmobApplicationClass.isAppActive) {
                                setAdListeners(action)

                                if (!AdmobApplicationClass.OTHER_AD_DISPLAYED) {
                                    // A LOADED state with no held ad falls back to running action.
                                    appOpenAd?.let {
                                        try {
                                            it.show(activity)
                                        } catch (e: Exception) {
                                            Log.d("TAVEN", "Ads Exception Catch")
                                        }
                                    } ?: action.invoke()
                                } else {
                                    action.invoke()
                                }
                            }

                        }
                        AdState.SHOWN_FAILED -> action.invoke()
                        else -> action.invoke()
                    }
                }
        }
    }
}
