/*
 * Wraps an optional caller callback for an interstitial ad and keeps helper.interstitialState in
 * step with the ad's lifecycle. Showing marks the state Shown and may report analytics. It defers
 * capping updates, the state reset and the caller's dismiss notification until the next non-ad
 * activity resumes. Failure and dismissal reset the state to NotShown directly.
 */
package com.telriro.premiumhelper

import com.telriro.ads.AdManager
import com.telriro.ads.InterstitialState
import com.telriro.ads.PhAdError
import com.telriro.ads.PhFullScreenContentCallback
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.util.doOnNextNonAdActivityResume

class DoShowInterstitialAdNowCallback(
    private val helper: PremiumHelper,
    private val callback: PhFullScreenContentCallback?,
    private val reportShowEvent: Boolean
) : PhFullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        helper.interstitialState.state = InterstitialState.State.Shown
        if (reportShowEvent) {
            helper.analytics.onAdShown(AdManager.AdType.INTERSTITIAL, null)
        }
        callback?.onAdShowedFullScreenContent()
        // The caller hears of dismissal only from this hook, after a non-ad activity resumes, and
        // never from onAdDismissedFullScreenContent below.
        helper.application.doOnNextNonAdActivityResume {
            helper.log.i("Update interstitial capping time")
            with(helper.cappingCoordinator) {
                onActionInterstitialCapping.update()
                defaultInterstitialCapping.update()
            }
            helper.interstitialState.state = InterstitialState.State.NotShown
            // The shared capping timestamp is saved to preferences only when the capping type is
            // GLOBAL.
            if (helper.configuration.get(Configuration.INTERSTITIAL_CAPPING_TYPE) == Configuration.CappingType.GLOBAL) {
                helper.preferences.set(System.currentTimeMillis(), "interstitial_capping_timestamp")
            }
            callback?.onAdDismissedFullScreenContent()
        }
    }

    /**
     * Reports the click to analytics only; the wrapped callback is not told.
     */
    fun onAdClicked() {
        helper.analytics.onAdClick(AdManager.AdType.INTERSTITIAL, null)
    }

    override fun onAdDismissedFullScreenContent() {
        helper.interstitialState.state = InterstitialState.State.NotShown
    }

    override fun onAdFailedToShowFullScreenContent(adError: PhAdError) {
        helper.interstitialState.state = InterstitialState.State.NotShown
        callback?.onAdFailedToShowFullScreenContent(adError)
    }
}
