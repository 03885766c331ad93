/*
 * Reapplies the stored last pattern bitmap to the collage view; null skips.
 */
package com.elrodex.books.photo.frame.collage.activities

fun CreateCollageActivity.applyLastPatternBitmap() {
    selectedLastPatternPaintBitmap?.let {
        collageView?.setPatternPaintBitmap(it)
    }
}
