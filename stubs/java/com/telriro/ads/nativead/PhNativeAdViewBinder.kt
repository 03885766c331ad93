// Stand-in for the ads layer's native ad types (com.telriro.ads.nativead).
package com.telriro.ads.nativead

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.telriro.ads.PhLoadAdError

class PhNativeAdViewBinder(val activity: AppCompatActivity, val layoutId: Int)

interface PhNativeAdLoadListener {
    fun onAdLoaded(adView: View)
    fun onAdFailedToLoad(error: PhLoadAdError)
}
