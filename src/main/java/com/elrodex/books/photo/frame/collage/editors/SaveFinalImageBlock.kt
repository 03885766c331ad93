/*
 * Renders the sticker view to a bitmap, writes it to the stream as JPEG at quality 100, and
 * returns whether compression succeeded.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.graphics.Bitmap
import java.io.FileOutputStream

fun StoryEditorActivity.saveFinalImageBlock(out: FileOutputStream): Boolean {
    return binding.stickerView.createBitmap()
        .compress(Bitmap.CompressFormat.JPEG, 100, out)
}
