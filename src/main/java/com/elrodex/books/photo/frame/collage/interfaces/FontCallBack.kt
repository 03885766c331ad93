package com.elrodex.books.photo.frame.collage.interfaces

import android.graphics.Typeface

interface FontCallBack {
    /**
     * Both the Typeface and its name are non-null and arrive together.
     */
    fun updateFont(typeface: Typeface, fontName: String)
}
