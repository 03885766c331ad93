/*
 * Bundles a title, an integer resource, a key and a mutable status starting at 0.
 */
package com.elrodex.books.photo.frame.collage.datamodals.bottom_actions

import androidx.annotation.Keep

@Keep
data class BottomAction(
    val actionTitle: String,
    val actionResource: Int,
    val actionKey: String,
    var status: Int = 0
)
