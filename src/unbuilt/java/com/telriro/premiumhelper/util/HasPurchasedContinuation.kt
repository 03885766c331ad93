/*
 * Carries the suspended state of hasPurchased and calls it again with this object when the
 * coroutine resumes.
 */
package com.telriro.premiumhelper.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class HasPurchasedContinuation(
    val `this$0`: Billing,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    private var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the outcome and sets label's sign bit, keeping its lower bits, before calling
        // back into hasPurchased.
        this.result = result
        label = label or Int.MIN_VALUE
        return `this$0`.hasPurchased(null, null, this)
    }
}
