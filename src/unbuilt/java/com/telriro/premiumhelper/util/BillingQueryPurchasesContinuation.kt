/*
 * Keeps the suspension state of billing.queryPurchases in typed fields, including an iterator and
 * the current Purchase, and re-enters that method when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/* Continuation for PremiumHelper Google Play queryPurchases */
internal class BillingQueryPurchasesContinuation(
    val billing: Billing,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var savedBilling: Billing? = null
    var savedClient: BillingClient? = null
    var savedSkuType: String? = null
    var savedPurchases: Collection<*>? = null
    var savedIterator: Iterator<*>? = null
    var savedPurchase: Purchase? = null
    var savedResults: Collection<*>? = null
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks a resume by setting bit 31 of label while the low bits still hold the resume
        // point; for example, 2 becomes -2147483646.
        this.label = this.label or Int.MIN_VALUE
        // The typed null casts select this three-argument overload of queryPurchases.
        return billing.queryPurchases(null as BillingClient?, null as String?, this)
    }
}
