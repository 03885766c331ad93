/*
 * Queries active in-app purchases and subscriptions concurrently and returns one combined
 * collection, with in-app entries first. The CoroutineScope receiver passed to create starts two
 * async children. The state machine then awaits the in-app result, then the subscription result,
 * and concatenates them. savedValue carries the scope, then the pending subscription Deferred,
 * then the in-app collection across the suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/* Coroutine body: PremiumHelper Google Play queryActivePurchases, in-app and subscription queries run concurrently */
internal class BillingQueryActivePurchasesLambda(
    val billing: Billing,
    val billingClient: BillingClient,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    /**
     * A reused slot whose type depends on label: CoroutineScope at 0, Deferred at 1, and the
     * in-app Collection at 2.
     */
    var savedValue: Any? = null
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val boxingLambda =
            BillingQueryActivePurchasesLambda(billing, billingClient, completion as Continuation<Any?>)
        // The receiver scope is kept so that invokeSuspend can launch the child queries in it.
        boxingLambda.savedValue = value
        return boxingLambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as BillingQueryActivePurchasesLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var result = result.getOrThrow()
        val deferred: Deferred<Any?>
        when (this@BillingQueryActivePurchasesLambda.label) {
            0 -> {
                val coroutineScope = this@BillingQueryActivePurchasesLambda.savedValue as CoroutineScope
                val billingClient = this@BillingQueryActivePurchasesLambda.billingClient

                // The child lambdas are built with no completion. async starts each one by
                // creating a fresh instance bound to its own completion, so both queries run at
                // the same time.
                val inappDeferred = coroutineScope.async(
                    block = BillingQueryInappPurchasesLambda(
                        this@BillingQueryActivePurchasesLambda.billing,
                        billingClient,
                        null
                    ) as suspend CoroutineScope.() -> Any?
                )
                deferred = coroutineScope.async(
                    block = BillingQuerySubsPurchasesLambda(
                        this@BillingQueryActivePurchasesLambda.billing,
                        billingClient,
                        null
                    ) as suspend CoroutineScope.() -> Any?
                )
                // Only the subscription Deferred needs saving; the in-app one is awaited at once,
                // and its value arrives as the resume result.
                this@BillingQueryActivePurchasesLambda.savedValue = deferred

                this@BillingQueryActivePurchasesLambda.label = 1
                result = suspend { inappDeferred.await() }
                    .startCoroutineUninterceptedOrReturn(this@BillingQueryActivePurchasesLambda)

                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                deferred = this@BillingQueryActivePurchasesLambda.savedValue as Deferred<Any?>
            }
            2 -> {
                // On resume after the subscription await, the saved in-app collection is joined
                // with the subscription result. For example, 2 in-app purchases and 1 subscription
                // give 3 entries, in-app first.
                return (this@BillingQueryActivePurchasesLambda.savedValue as Collection<Any?>) + (result as Iterable<Any?>)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // A failed await rethrows at getOrThrow above, so reaching here means the in-app query
        // produced a collection.
        val collection = result as Collection<Any?>
        this@BillingQueryActivePurchasesLambda.savedValue = collection
        this@BillingQueryActivePurchasesLambda.label = 2
        result = suspend { deferred.await() }
            .startCoroutineUninterceptedOrReturn(this@BillingQueryActivePurchasesLambda)
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return collection + (result as Iterable<Any?>)
    }
}
