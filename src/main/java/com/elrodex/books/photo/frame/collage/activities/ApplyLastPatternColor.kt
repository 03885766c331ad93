package com.elrodex.books.photo.frame.collage.activities

fun CreateCollageActivity.applyLastPatternColor() {
    selectedLastPatternPaintColor?.let {
        // A null stored colour is skipped.
        collageView?.setPatternPaintColor(it)
    }
}
