/*
 * Holds integer title and message, a key, background and image drawables both defaulting to
 * R.drawable.dual_image, and a mutable selected value starting at 0.
 */
package com.elrodex.books.photo.frame.collage.datamodals.bottom_actions

import androidx.annotation.Keep
import com.elrodex.books.photo.frame.collage.R

@Keep
data class HomeAction(
    val actionTitle: Int,
    val actionMessage: Int,
    val actionKey: String,
    val actionBg: Int = R.drawable.dual_image,
    val actionImage: Int = R.drawable.dual_image,
    var selected: Int = 0
)
