/*
 * Holds the suspension state of billing.querySkuWithRetries, including a retry count, the client
 * and the SkuDetailsParams, and re-enters that method when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telriro.premiumhelper.util

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/* Continuation for Google Play query Sku Details with retries */
internal class BillingQuerySkuWithRetriesContinuation(
    val billing: Billing,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * Starts at 0 and lives on this object, so its value persists across every suspension of one
     * call.
     */
    var retryNumber: Int = 0
    var savedClient: BillingClient? = null
    var savedParams: SkuDetailsParams? = null
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return billing.querySkuWithRetries(null as BillingClient?, null as SkuDetailsParams?, this)
    }
}
