package com.elrodex.books.photo.frame.collage.activities

fun CreateCollageActivity.applyLastPatternColor() {
    selectedLastPatternPainColor?.let {
        // A null stored colour is skipped; otherwise it is converted with toInt() before painting.
        collageView?.setPatternPaintColor(it.toInt())
    }
}
