/*
 * Mirrors a bitmap by drawing it through a negative-scale matrix into a new bitmap of the same
 * size.
 */
package com.elrodex.books.photo.frame.collage.crop_module.utills.util

import android.graphics.Bitmap
import android.graphics.Matrix

class Utils {
    /** Mirrors the bitmap: direction 0 horizontally, 1 vertically. */
    fun flip(bitmap: Bitmap?, direction: Int): Bitmap? {
        bitmap ?: return null
        val matrix = Matrix()
        // Any direction other than 0, not only 1, flips vertically.
        if (direction == 0) matrix.preScale(-1f, 1f) else matrix.preScale(1f, -1f)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
