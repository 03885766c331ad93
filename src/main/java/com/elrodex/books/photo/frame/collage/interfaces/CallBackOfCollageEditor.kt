/*
 * Callback that receives a collage editor's finished bitmap, or a request to dismiss its view.
 */
package com.elrodex.books.photo.frame.collage.interfaces

import android.graphics.Bitmap

interface CallBackOfCollageEditor {
    fun finalEditBitmap(bitmap: Bitmap)
    fun dismissEditView()
}
