/*
 * Gson-mapped record of one effect header whose properties are all optional strings except the
 * integer id. Each property is filled from the JSON key named in its @SerializedName, so Kotlin
 * names such as tagTitle can differ from keys such as tag_title.
 */
package com.elrodex.books.photo.frame.collage.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EffectHeaderResponse(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("event")
    var event: String? = null,
    @SerializedName("cover")
    var cover: String? = null,
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("parent")
    var parent: String? = null,
    @SerializedName("access")
    var access: String? = null,
    @SerializedName("actionbar")
    var actionbar: String? = null,
    @SerializedName("orientation")
    var orientation: String? = null,
    @SerializedName("tag_title")
    var tagTitle: String? = null,
    @SerializedName("tag_img")
    var tagImg: String? = null,
    @SerializedName("state")
    var state: String? = null
)
