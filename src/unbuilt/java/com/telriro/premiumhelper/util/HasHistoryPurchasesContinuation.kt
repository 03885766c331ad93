/*
 * Rebuilds the suspended state of hasHistoryPurchases and calls it again with this object when the
 * coroutine resumes.
 */
package com.telriro.premiumhelper.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class HasHistoryPurchasesContinuation(
    val `this$0`: Billing,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var `L$0`: Billing? = null
    var label: Int = 0
    private var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps its lower bits before handing this object back to
        // hasHistoryPurchases.
        label = label or Int.MIN_VALUE
        return `this$0`.hasHistoryPurchases(this)
    }
}
