/*
 * Sets a given pattern bitmap on the collage view; null is ignored.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.graphics.Bitmap

fun CreateCollageActivity.applyPatternBitmap(bitmap: Bitmap?) {
    bitmap?.let {
        collageView?.setPatternPaintBitmap(bitmap)
    }
}
