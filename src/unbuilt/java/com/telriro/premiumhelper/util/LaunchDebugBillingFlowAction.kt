/*
 * Simulates a store purchase for an offer without calling the store. One debug purchase for the
 * offer's SKU is paired with hand-built subscription details. The stored purchase flag, the status
 * flow and the active purchase info are then updated, follow-up work is scheduled, and an OK
 * result is emitted.
 */
package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.telriro.premiumhelper.AcknowledgePurchaseWorker
import com.telriro.premiumhelper.Offer
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.Configuration

/**
 * Simulate purchase, used for testing purposes
 */
internal suspend fun Billing.runDebugBillingFlow(offer: Offer) {
    // Simulate updated purchase list
    val purchases = mutableListOf(
        PremiumHelperUtils.buildDebugPurchase(
            application,
            offer.sku
        )
    )

    // The JSON takes its productId from the purchase's first SKU. If the purchase has no SKUs or
    // parsing throws, the details stay null and getPurchaseStatus receives null.
    val activePurchases = purchases.map { purchase ->
        val skuDetails = try {
            SkuDetails(
                buildString {
                    appendLine("{")
                    appendLine("\"title\":\"Debug offer\",")
                    appendLine("\"price\":\"\",")
                    appendLine("\"type\":\"subs\",")
                    appendLine("\"subscriptionPeriod\":\"P1Y\",")
                    appendLine("\"freeTrialPeriod\":\"P1W\",")
                    // This description is the value runLaunchBillingFlow checks to send an offer
                    // to the debug flow.
                    appendLine("\"description\":\"debug-offer\",")
                    appendLine("\"price_amount_micros\":890000,")
                    appendLine("\"price_currency_code\":\"USD\",")
                    appendLine("\"productId\":\"${purchase.skus[0]}\"")
                    append("}")
                }
            )
        } catch (e: Exception) {
            // Ignore
            null
        }
        val purchaseStatus = getPurchaseStatus(purchase, skuDetails)

        ActivePurchase(
            purchase = purchase,
            skuDetails = skuDetails,
            purchaseStatus
        )
    }

    val isPremiumPackageInstalled = PremiumHelperUtils.isPremiumPackageInstalled(
        application,
        configuration.get(Configuration.PREMIUM_PACKAGES)
    )

    // Save purchase status to preferences
    val hasPurchase = activePurchases.isNotEmpty() || isPremiumPackageInstalled
    // The list always holds one purchase here, so has_active_purchase is written true whether or
    // not a premium package is installed.
    val editor = preferences.sharedPreferences.edit()
    editor.putBoolean("has_active_purchase", hasPurchase)
    editor.apply()
    _purchaseStatus.value = preferences.hasActivePurchase()
    updateActivePurchaseInfo(activePurchases)

    // Schedule registration and purchase acknowledgement
    if (activePurchases.isNotEmpty()) {
        // Registration and acknowledgement are scheduled only for a non-empty list, which the
        // single debug purchase always gives.
        PremiumHelper.getInstance().totoFeature.scheduleRegister(force = true)
        AcknowledgePurchaseWorker.schedule(application)
    }

    // Collectors get an OK result with the debug purchases, on the same flow runLaunchBillingFlow
    // uses for its failures.
    _purchaseResult.emit(
        PurchaseResult(
            BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.OK)
                .build(),
            activePurchases
        )
    )
}
