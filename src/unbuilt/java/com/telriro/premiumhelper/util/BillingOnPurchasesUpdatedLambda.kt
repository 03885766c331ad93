/*
 * Handles a purchase update from the billing library as a resumable state machine. A failed or
 * empty update emits a PurchaseResult with null purchases. Otherwise the purchases pass through
 * handlePurchaseUpdate and the active purchase info is updated. A non-empty handled list then runs
 * totoFeature registration and acknowledgement scheduling before the result is emitted on
 * billing._purchaseResult. The label field records where execution stopped, and savedList carries
 * the list across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telriro.premiumhelper.util

import app_controller.AppController
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.telriro.premiumhelper.AcknowledgePurchaseWorker
import com.telriro.premiumhelper.PremiumHelper
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/* Coroutine body: PremiumHelper Google Play OnPurchasesUpdated processing */
internal class BillingOnPurchasesUpdatedLambda(
    val billingResult: BillingResult,
    val purchases: List<Purchase>?,
    val billing: Billing,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 start, 1 after handlePurchaseUpdate, 2 after scheduleRegister, 3 after
     * acknowledge scheduling, 4 or 5 after the success or failure emit; any other value throws.
     */
    var label: Int = 0
    /**
     * Holds the purchase list only while suspended at labels 2 or 3, and is cleared before the
     * final emit.
     */
    var savedList: List<Purchase>? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val boxedCompletion = completion as Continuation<Any?>
        return BillingOnPurchasesUpdatedLambda(
            billingResult,
            purchases,
            billing,
            boxedCompletion
        ) as Continuation<Unit>
    }

    /**
     * Each call builds a fresh instance through create, so label starts at 0 and the run begins
     * from the top.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            p1,
            p2 as Continuation<Any?>
        ) as BillingOnPurchasesUpdatedLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume value rethrows here, so an exception from any awaited step ends this
        // coroutine.
        var value = result.getOrThrow()
        lateinit var purchases: List<Purchase>
        // Labeled blocks: leaving "acknowledge" schedules the acknowledge worker, leaving "emit" publishes the result
        run emit@{
            run acknowledge@{
                when (this.label) {
                    0 -> {
                        val updated = this.purchases
                        // A nonzero code (0 is the billing library's OK), a null list or an empty
                        // list skips all handling and emits a result with null purchases.
                        if (this.billingResult.responseCode != 0 || updated == null || updated.isEmpty()) {
                            val purchaseResult1 = PurchaseResult(this.billingResult, null)
                            this.label = 5
                            // The emit runs with this object as its completion; if it suspends,
                            // the resume re-enters with label 5 and returns Unit.
                            if (suspend { this.billing._purchaseResult.emit(purchaseResult1) }
                                    .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                            ) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }
                        this.label = 1
                        // Label 1 is set first so that, if this suspends, the resumed value falls
                        // through the empty case 1 to the cast below.
                        value = Billing.`_access$handlePurchaseUpdate`(this.billing, updated, this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                    }
                    2 -> {
                        purchases = this.savedList as List<Purchase>
                        return@acknowledge
                    }
                    3 -> {
                        purchases = this.savedList as List<Purchase>
                        return@emit
                    }
                    4,
                    5 -> {
                        return Unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                purchases = value as List<Purchase>
                Billing.`_access$updateActivePurchaseInfo`(this.billing, purchases)
                // An empty handled list skips registration and acknowledgement and goes straight
                // to emitting a result that carries the empty list.
                if (purchases.isEmpty()) {
                    return@emit
                }
                val instance = PremiumHelper.Companion.getInstance()
                this.savedList = purchases
                this.label = 2
                if (instance.totoFeature.scheduleRegister(
                        true,
                        this
                    ) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }
            val application: AppController = this.billing.application
            this.savedList = purchases
            this.label = 3
            if (AcknowledgePurchaseWorker.Companion.schedule(
                    application,
                    this
                ) === COROUTINE_SUSPENDED
            ) {
                return COROUTINE_SUSPENDED
            }
        }
        val purchaseResult2: PurchaseResult =
            PurchaseResult(this.billingResult, purchases)
        this.savedList = null
        this.label = 4
        if (suspend { this.billing._purchaseResult.emit(purchaseResult2) }
                .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
        ) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
