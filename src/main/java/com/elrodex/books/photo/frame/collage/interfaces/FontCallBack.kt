package com.elrodex.books.photo.frame.collage.interfaces

import android.graphics.Typeface

interface FontCallBack {
    /**
     * The Typeface may be null (a font not loaded yet); its name is always given.
     */
    fun updateFont(typeface: Typeface?, fontName: String)
}
