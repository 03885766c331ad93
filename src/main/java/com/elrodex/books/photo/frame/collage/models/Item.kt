/*
 * Holds one collage item's cover, files, masks, orientation and titles. @Parcelize generates the
 * Parcelable code, so an Item can be passed in a Bundle or Intent.
 */
package com.elrodex.books.photo.frame.collage.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only parentName has a default, so every other argument must be supplied when an Item is
 * constructed.
 */
@Keep
@Parcelize
data class Item(

    var cat_id: Int,
    var cover: String,
    var editor: String?,
    var event: String,
    var file: String,
    var gif_file: String?,
    var id: Int,
    var img_picker: String,
    var mask1: String?,
    var mask2: String?,
    var maskcount: Int,
    var orientation: String,
    var state: String,
    var tag_img: String,
    var tag_title: String?,
    var title: String,
    var variant: String,
    var parentName: String? = "",
    var alt_title: String?,
    var alt_image: String?
) : Parcelable
