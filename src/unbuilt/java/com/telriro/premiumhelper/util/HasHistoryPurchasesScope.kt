/*
 * Checks for past in-app and subscription purchases by starting both queries concurrently in the
 * receiver scope, and wraps the combined answer in a success.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * See [Billing.hasHistoryPurchases].
 */
internal suspend fun CoroutineScope.hasHistoryPurchasesIn(
    billing: Billing,
    billingClient: BillingClient
): PHResult<Boolean> {
    // Both async jobs start at once, so the subscription query still runs even when its result is
    // never awaited.
    val inAppPurchase = async { billing.hasPurchased(billingClient, BillingClient.SkuType.INAPP) }
    val subscriptionPurchase =
        async { billing.hasPurchased(billingClient, BillingClient.SkuType.SUBS) }

    // Subscriptions are only awaited when no in-app purchase was found
    return PHResult.Success(inAppPurchase.await() || subscriptionPurchase.await())
}
