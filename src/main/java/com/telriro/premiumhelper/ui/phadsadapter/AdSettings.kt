/*
 * Holds the ad type and repeat interval from an INTERVAL mode; a non-positive interval leaves
 * repeatInterval at 0 and logs an error.
 */
package com.telriro.premiumhelper.ui.phadsadapter

import timber.log.Timber

class AdSettings(val adType: PhAdsAdapter.AdType,
                 adModeVal: AdMode.INTERVAL) {

    val fixedAdPositions: Set<Int> = emptySet()
    var repeatInterval: Int = 0

    init {
        if (adModeVal.interval > 0 ) {
            repeatInterval = adModeVal.interval
        } else Timber.e("AdSettings: adModeValue must be integer in AdDisplayType.INTERVAL")
    }
}
