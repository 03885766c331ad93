// Stand-in for the maker's unpublished ads layer (com.telriro.ads): no ad network; every native load fails.
package com.telriro.ads

import android.view.View
import com.telriro.ads.nativead.PhNativeAdLoadListener
import com.telriro.ads.nativead.PhNativeAdViewBinder
import com.telriro.premiumhelper.util.PHResult

class AdManager {
    suspend fun loadAndGetNativeAdCommon(
        binder: PhNativeAdViewBinder, listener: PhNativeAdLoadListener, isExitAd: Boolean, extra: Any?
    ): PHResult<View> {
        val error = PhLoadAdError(3, "No ad network in this build")
        listener.onAdFailedToLoad(error)
        return PHResult.Failure(IllegalStateException(error.message))
    }
}

data class PhLoadAdError(val code: Int, val message: String)

open class PhFullScreenContentCallback
