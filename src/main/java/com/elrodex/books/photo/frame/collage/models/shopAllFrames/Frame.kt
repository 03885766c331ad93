/*
 * Describes one shop frame with category and frame ids, asset names, two masks and a mask count.
 */
package com.elrodex.books.photo.frame.collage.models.shopAllFrames

import androidx.annotation.Keep

@Keep
data class Frame(
    val cat_id: Int,
    val cover: String,
    val editor: String,
    val event: String,
    val file: String,
    val gif_file: String,
    val id: Int,
    val img_picker: String,
    val mask1: String,
    val mask2: String,
    val maskcount: Int,
    val orientation: String,
    val tag_img: String,
    val tag_title: String,
    val title: String,
    val variant: String
)
