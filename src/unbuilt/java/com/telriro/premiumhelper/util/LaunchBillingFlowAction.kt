/*
 * Starts a purchase for an offer. Offers whose details have the description "debug-offer" go to
 * launchDebugBillingFlow and skip the store. All other offers use a connected billing client and
 * the offer's SKU details, which are fetched when the offer has none. Any exception is logged and
 * reported to purchase result collectors.
 */
package com.telriro.premiumhelper.util

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.telriro.premiumhelper.Offer

/**
 * Launch the purchase flow
 */
internal suspend fun Billing.runLaunchBillingFlow(offer: Offer, activity: Activity) {
    try {
        // Special flow for debug purchases
        if (offer.skuDetails?.zzb?.optString("description") == "debug-offer") {
            launchDebugBillingFlow(activity, offer)
            return
        }

        val billingClient = billingConnection.connect()
        // Details already held by the offer are reused, and querySkuDetails runs only when they
        // are null.
        val skuDetails =
            offer.skuDetails ?: querySkuDetails(
                billingClient,
                offer.sku,
                offer.skuType
            )

        val billingParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .setObfuscatedAccountId(appInstanceId.get())
            .setIsOfferPersonalized(true)
            .build()

        log.i("Launching billing flow for offer: $offer")

        // Launch the billing flow
        billingClient.launchBillingFlow(activity, billingParams)
    } catch (e: Exception) {
        log.e(e)

        // The failure becomes a DEVELOPER_ERROR result with no purchases. The debug message is
        // empty when the exception has no message.
        _purchaseResult.emit(
            PurchaseResult(
                billingResult = BillingResult.newBuilder()
                    .setDebugMessage(e.message ?: "")
                    .setResponseCode(BillingClient.BillingResponseCode.DEVELOPER_ERROR)
                    .build(), purchases = null
            )
        )
    }
}
