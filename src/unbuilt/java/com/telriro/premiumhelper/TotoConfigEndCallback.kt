/*
 * Runs when a toto config request ends, whatever its argument. It stamps the current time into
 * startup data, toto capping's last call time and preferences.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker

private class TotoConfigEndCallback(private val helper: PremiumHelper) : (Any) -> Unit {
    override fun invoke(it: Any) {
        StartupPerformanceTracker.getInstance().startupData?.totoConfigEndTimestamp = System.currentTimeMillis()
        helper.totoConfigCapping.last_call_time = System.currentTimeMillis()
        helper.preferences.set(System.currentTimeMillis(), "toto_get_config_timestamp")
    }
}
