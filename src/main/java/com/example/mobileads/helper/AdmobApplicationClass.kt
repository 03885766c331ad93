/*
 * Gathers user consent through the User Messaging Platform and starts the Mobile Ads SDK once ads
 * may be requested. Shared ad loaders and flags live in a companion object. checkAdmobConsent
 * requests a consent info update and shows a form if one is required. It checks canRequestAds both
 * in that callback and right after issuing the request, calling initialize each time. initialize
 * runs MobileAds.initialize only while ADS_INITIALIZATION_COMPLETED is false, and otherwise
 * invokes the listener directly.
 */
package com.example.mobileads.helper

import android.app.Activity
import android.content.Context
import android.util.Log

import com.example.mobileads.adsmanager.enums.AdState
import com.example.mobileads.adsmanager.scripts.AppOpen
import com.example.mobileads.adsmanager.scripts.Banner
import com.example.mobileads.adsmanager.scripts.Interstitial
import com.example.mobileads.adsmanager.scripts.InterstitialFrames
import com.example.mobileads.adsmanager.scripts.Native
import com.example.mobileads.adsmanager.scripts.NativeDiscard
import com.example.mobileads.adsmanager.scripts.NativeOfList
import com.example.mobileads.adsmanager.scripts.RewardedInterstitial
import com.elrodex.books.photo.frame.collage.utils.CrossPromo
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class AdmobApplicationClass {

    /**
     * Assigned in checkAdmobConsent; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var consentInformation: ConsentInformation

    companion object {

        /**
         * These loader instances are created once with the companion and shared by every user of
         * this class.
         */
        val appOpen = AppOpen()
        val interstitial = Interstitial()
        val interstitialFrames = InterstitialFrames()
        val rewardedInterstitial = RewardedInterstitial()
        val banner = Banner()
        val banner1 = Banner()
        val native = Native()
        val nativeOfList = NativeOfList()
        val nativeDiscard = NativeDiscard()

        var crossPromo: ArrayList<CrossPromo>? = null
        var ADS_INITIALIZATION_COMPLETED = false
        var OTHER_AD_DISPLAYED = false

        val NATIVE_ADVANCED = AdState.LOAD

        var isInterstitialShowed = false
        var isAppActive = false
        var ifRewarded = false
        @JvmField
        var clickCount = 0


        fun initialize(context: Context, listener: () -> Unit) {

            // The flag is set inside the SDK's completion callback. The first time, listener runs
            // only after initialization finishes; on later calls it runs synchronously.
            if (!ADS_INITIALIZATION_COMPLETED) {
                MobileAds.initialize(context) {
                    ADS_INITIALIZATION_COMPLETED = true
                    listener()
                }
            } else {
                listener()

            }


        }
    }

    fun checkAdmobConsent(
        activity: Activity,
        onCompletion: () -> Unit,
        consentCompletionCallback: () -> Unit // called once the consent flow has finished or failed
    ) {
        val consentRequestParameters = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(activity)

        consentInformation.requestConsentInfoUpdate(
            activity,
            consentRequestParameters,
            ConsentInformation.OnConsentInfoUpdateSuccessListener {
                // Shows the form only when the fetched consent status calls for it. On success the
                // error is null, and the log line still records it.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity
                ) { loadAndShowError: FormError? ->
                    Log.w(
                        "SAM_CONSENT_GDPR",
                        String.format(
                            "%s: %s",
                            loadAndShowError?.errorCode,
                            loadAndShowError?.message
                        )
                    )
                    if (consentInformation.canRequestAds()) {
                        Log.d("SAM_LEE", "checkAdmobConsent: CAN LOAD ADS")
                        initialize(activity.applicationContext) {

                            onCompletion.invoke()
                        }
                    }
                    // Called whether or not ads can be requested. On first initialization it may
                    // run before onCompletion, since MobileAds.initialize reports completion
                    // asynchronously.
                    consentCompletionCallback.invoke()
                }
            },
            { requestConsentError ->
                // Consent gathering failed.
                consentCompletionCallback.invoke()
            })

        // Runs right after the update request is issued, so a consent state stored from an earlier
        // session lets ads start without waiting for the update. Together with the check above,
        // onCompletion may be invoked twice.
        if (consentInformation.canRequestAds()) {
            initialize(activity.applicationContext) {

                onCompletion.invoke()
            }
        }
    }

}
