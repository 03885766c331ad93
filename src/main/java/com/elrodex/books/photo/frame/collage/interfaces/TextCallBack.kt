package com.elrodex.books.photo.frame.collage.interfaces

import android.graphics.Typeface
import android.graphics.drawable.Drawable

interface TextCallBack {
    /**
     * Only the text may be null; the drawable, colours, opacities, font and shadow are always
     * supplied.
     */
    fun textUpdate(
        text: String?,
        textDrawable: Drawable,
        color: Int,
        bgColor: Int,
        opacity: Int,
        bgOpacity: Int,
        fontName: String,
        font: Typeface,
        shadow: Int
    )

    fun dismissView()
}
