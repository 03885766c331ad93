/*
 * Runs the in-app half of the active purchase query: one call to billing.queryPurchases with the
 * "inapp" type, whose result is returned unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/* Coroutine body: PremiumHelper Google Play queryActivePurchases, in-app purchases */
internal class BillingQueryInappPurchasesLambda(
    val billing: Billing,
    val billingClient: BillingClient,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    /**
     * 0 before the query and 1 once it is in flight; any other value on resume throws.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The receiver value is ignored, and a fresh instance with label 0 is returned, so each
        // start runs the query from scratch.
        return BillingQueryInappPurchasesLambda(
            billing,
            billingClient,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as BillingQueryInappPurchasesLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var result = result.getOrThrow()
        when (this.label) {
            0 -> {
                // Set before the call so that a suspended query resumes through case 1, where the
                // resumed value is returned as is.
                this.label = 1
                result = this.billing.queryPurchases(this.billingClient, "inapp", this)
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return result
    }
}
