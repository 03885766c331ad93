package com.elrodex.books.photo.frame.collage.datamodals.bottom_actions

import androidx.annotation.Keep

/**
 * A feedback chip; selected is 1 while it is picked.
 */
@Keep
data class SuggestionAction(
    val actionTitle: String,
    val actionMessage: String,
    val actionKey: String,
    var selected: Int = 0
)
