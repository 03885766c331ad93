/*
 * Holds one text sticker's cover, file, optional font name and color, plus four integer edges that
 * start at zero.
 */
package com.elrodex.books.photo.frame.collage.models

import androidx.annotation.Keep

@Keep
data class TextStickerModel(
    var cover: String,
    var file: String,
    var fontFamily: String? = "Kanit",
    var textColor: String,
    var left: Int = 0,
    var top: Int = 0,
    var right: Int = 0,
    var bottom: Int = 0
)
