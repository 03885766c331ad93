/*
 * Holds the suspension state of the three-argument billing.querySkuDetails, keeping a sku and its
 * type, and re-enters that method when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telriro.premiumhelper.util

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/* Continuation for PremiumHelper Google Play querySkuDetails with type */
internal class BillingQuerySkuDetailsWithTypeContinuation(
    val billing: Billing,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var savedSku: String? = null
    var savedSkuType: String? = null
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // The re-entered call works from the stored result and these fields; all three arguments
        // are null.
        return billing.querySkuDetails(null, null, null, this)
    }
}
