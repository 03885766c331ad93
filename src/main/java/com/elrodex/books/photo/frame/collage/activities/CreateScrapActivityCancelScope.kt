/*
 * Provides a coroutine-scope extension that cancels the receiving scope first and then finishes
 * the activity.
 */
package com.elrodex.books.photo.frame.collage.activities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class CreateScrapActivityCancelScope(private val activity: CreateScrapActivity) {
    fun CoroutineScope.cancelAndFinish() {
        cancel()
        activity.finish()
    }
}
