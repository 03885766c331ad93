/*
 * Starts the purchase check in a GlobalScope coroutine; the caller returns without waiting.
 */
package com.telriro.premiumhelper

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Suppress("unused")
internal fun PremiumHelper.launchPurchaseCheck() {
    GlobalScope.launch {
        checkActivePurchases()
    }
}
