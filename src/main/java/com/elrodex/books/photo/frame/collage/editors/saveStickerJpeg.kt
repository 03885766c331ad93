/*
 * Writes the sticker view's rendered bitmap to the stream as quality-100 JPEG and returns whether
 * compression succeeded.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.graphics.Bitmap

import java.io.FileOutputStream

suspend fun saveStickerJpeg(activity: BookCoverEditorActivity, out: FileOutputStream): Boolean =
    activity.binding.stickerView.createBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out)
