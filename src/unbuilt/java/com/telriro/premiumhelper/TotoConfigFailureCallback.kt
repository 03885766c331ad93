/*
 * Runs on a toto config failure. It stamps the end time into startup data, if present, and sets
 * the shared BooleanRef to false.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker
import com.telriro.premiumhelper.util.PHResult
import kotlin.jvm.internal.Ref

private class TotoConfigFailureCallback(private val result: Ref.BooleanRef) : (PHResult.Failure) -> Unit {
    override fun invoke(it: PHResult.Failure) {
        StartupPerformanceTracker.getInstance().startupData?.totoConfigEndTimestamp = System.currentTimeMillis()
        result.element = false
    }
}
