/*
 * Records when the Toto config fetch starts, then fetches the config and passes a success or an
 * error to the matching handler.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker
import com.telriro.premiumhelper.util.onError
import com.telriro.premiumhelper.util.onSuccess
import kotlin.jvm.internal.Ref

@Suppress("unused")
internal suspend fun PremiumHelper.fetchTotoConfig(result: Ref.BooleanRef) {
    // Track TOTO config start
    StartupPerformanceTracker.getInstance().startupData?.totoConfigStartTimestamp = System.currentTimeMillis()

    val config = totoFeature.getConfig()
    config.onSuccess {
        handleTotoConfigSuccess()
    }
    // Only the error handler is given the result flag.
    config.onError {
        handleTotoConfigError(result)
    }
}
