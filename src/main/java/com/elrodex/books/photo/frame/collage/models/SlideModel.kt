/*
 * Describes one slide with all fields defaulted, so SlideModel() is valid; sliderImage holds a
 * drawable resource ID, not a URL.
 */
package com.elrodex.books.photo.frame.collage.models

import androidx.annotation.Keep
import com.elrodex.books.photo.frame.collage.R

@Keep
data class SlideModel(
    var id: Int? = 0,
    var title: String? = "",
    var cover: String? = "",
    var index: Int? = 0,
    var status: Int? = 0,
    val sliderImage: Int = R.drawable.dual_image
)
