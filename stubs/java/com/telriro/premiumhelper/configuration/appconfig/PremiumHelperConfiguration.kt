// Stand-in for the premium SDK's start configuration and its builder (com.telriro.premiumhelper.configuration.appconfig).
package com.telriro.premiumhelper.configuration.appconfig

import android.app.Activity
import com.telriro.ads.config.AdManagerConfiguration
import com.telriro.premiumhelper.configuration.Configuration.ConfigParam
import com.telriro.premiumhelper.ui.rate.RateDialogConfiguration

class PremiumHelperConfiguration(
    val activityClass: Class<out Activity>,
    val values: Map<String, Any>,
    val layouts: Map<String, Int>,
    val adManagerConfiguration: AdManagerConfiguration?,
    val rateDialogConfiguration: RateDialogConfiguration?,
    val testAds: Boolean
) {
    class Builder(private val activityClass: Class<out Activity>) {
        private val values = HashMap<String, Any>()
        private val layouts = HashMap<String, Int>()
        private var adManagerConfiguration: AdManagerConfiguration? = null
        private var rateDialogConfiguration: RateDialogConfiguration? = null
        private var testAds = false

        fun <T : Any> setConfiguration(param: ConfigParam<T>, defaultValue: T) = apply { values[param.key] = defaultValue }
        fun setStartLikeProActivityLayout(layout: Int) = apply { layouts["start_like_pro"] = layout }
        fun setRelaunchPremiumActivityLayout(layout: Int) = apply { layouts["relaunch_premium"] = layout }
        fun setRelaunchOneTimeActivityLayout(layout: Int) = apply { layouts["relaunch_one_time"] = layout }
        fun setAdManagerConfiguration(config: AdManagerConfiguration) = apply { adManagerConfiguration = config }
        fun setRateDialogConfiguration(config: RateDialogConfiguration) = apply { rateDialogConfiguration = config }
        fun setAdManagerTestAds(test: Boolean) = apply { testAds = test }
        fun build() = PremiumHelperConfiguration(activityClass, values, layouts, adManagerConfiguration, rateDialogConfiguration, testAds)
    }
}
