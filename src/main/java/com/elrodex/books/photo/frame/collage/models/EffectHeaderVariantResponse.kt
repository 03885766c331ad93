/*
 * Gson-mapped pair of nullable key and title strings, read from JSON keys with the same names.
 */
package com.elrodex.books.photo.frame.collage.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EffectHeaderVariantResponse(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("title")
    var title: String? = null,
)
