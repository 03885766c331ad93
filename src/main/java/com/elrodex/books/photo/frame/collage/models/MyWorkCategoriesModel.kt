/*
 * Immutable pairing of a display title with its lookup key.
 */
package com.elrodex.books.photo.frame.collage.models

import androidx.annotation.Keep

@Keep
data class MyWorkCategoriesModel(
    val title: String,
    val key: String
)
