/*
 * Saves the edited image. When the watermark flag is set, it first writes the sticker view's
 * bitmap as JPEG to the watermark path. It then renders the main bitmap view and stores it in the
 * gallery, returning the saved path through the passed reference.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.graphics.Bitmap
import android.os.Build
import com.lannoro.premium.collage.maker.utils.SaveImageLocal
import com.elrodex.books.photo.frame.collage.extensions.generateBitmap
import com.elrodex.books.photo.frame.collage.extensions.getDummyWatermarkImagePath
import com.elrodex.books.photo.frame.collage.utils.Constants
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveFinalImage(activity: DualBookEditorActivity, path: Ref.ObjectRef<String?>) {
    if (Constants.waterMark) {
        try {
            val watermarkPhoto = getDummyWatermarkImagePath(activity)
            val fos = FileOutputStream(watermarkPhoto)
            fos.use { out ->
                withContext(
                    Dispatchers.Main
                ) {
                    // The sticker view's bitmap is created and compressed on the Main dispatcher
                    // at quality 100; use closes the stream once the block returns.
                    activity.binding.stickerView.createBitmap()
                        .compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
            }

        } catch (e: IOException) {
            // Ignored: the final image is saved even if the watermark copy fails.
        }

    }

    // Below Android Q the older save helper is used. In both branches path.element becomes null
    // when no bitmap could be generated.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        val bitmap = generateBitmap(activity.binding.mainBitmap)
        path.element = if (bitmap != null) {
            SaveImageLocal.saveImageToGalleryBellow(
                activity, bitmap, "Landscape"
            )
        } else {
            null
        }
    } else {
        val bitmap = generateBitmap(activity.binding.mainBitmap)
        path.element = if (bitmap != null)
            SaveImageLocal.saveImageToGallery(
                activity, bitmap, "Landscape"
            )
        else {
            null
        }
    }
}
