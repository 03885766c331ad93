package com.elrodex.books.photo.frame.collage.interfaces

import android.graphics.Typeface
import android.graphics.drawable.Drawable

interface TextCallBack {
    /**
     * The text and its background may be null; the text box inside the background, the sticker
     * mode ("addSticker" or "updateSticker"), the font and the colour are always supplied.
     */
    fun textUpdate(
        text: String?,
        textDrawable: Drawable?,
        textReactLeft: Int,
        textReactTop: Int,
        textReactRight: Int,
        textReactBottom: Int,
        typeSticker: String,
        fontTypeFace: Typeface,
        textColor: Int
    )

    fun dismissView()
}
