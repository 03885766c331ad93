/*
 * Runs a performance-event lambda only when the SEND_PERFORMANCE_EVENTS configuration flag is on;
 * otherwise it is skipped uncalled.
 */
package com.telriro.premiumhelper.performance

import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.Configuration

open class BaseTracker {
    companion object {
        @JvmStatic
        fun sendEvent(function: () -> Unit) {
            if (PremiumHelper.getInstance().configuration.get(Configuration.SEND_PERFORMANCE_EVENTS)) {
                function()
            }
        }
    }
}
