/*
 * Asks billing for active purchases and ignores whatever it returns.
 */
package com.telriro.premiumhelper

@Suppress("unused")
internal suspend fun PremiumHelper.checkActivePurchases() {
    billing.getActivePurchases()
}
