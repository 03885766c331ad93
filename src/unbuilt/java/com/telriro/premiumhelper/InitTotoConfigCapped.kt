package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker

internal fun PremiumHelper.skipTotoConfigForCapping() {
    log.d("Toto configuration skipped due to capping")
    // Track config result for capping scenario
    val tracker = StartupPerformanceTracker.getInstance()
    tracker.startupData?.totoConfigCapped = true
    // A fetch skipped for capping is reported as "success", like a completed fetch.
    tracker.setTotoConfigResult("success") // Consider capping as success
}
