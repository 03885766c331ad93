/*
 * Saves the finished collage. When the watermark flag is on, it first writes a JPEG rendering of
 * the sticker view to the dummy watermark path. It then renders mainBitmap and saves it to the
 * gallery under "Portrait", storing the returned path in the shared ref for the caller.
 */
package com.elrodex.books.photo.frame.collage.activities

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

internal class CreateScrapActivitySaveFinalImage(private val activity: CreateScrapActivity, private val path: Ref.ObjectRef<String?>)  {
    suspend fun save() {
        if (Constants.waterMark) {
            // A failed watermark write is ignored, and the gallery save still runs.
            try {
                val watermarkFile = activity.getDummyWatermarkImagePath()
                FileOutputStream(watermarkFile).use { out ->
                    withContext(Dispatchers.Main) {
                        activity.binding.stickerView.createBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out)
                    }
                }
            } catch (_: IOException) {
            }
        }

        // Below Android Q a different gallery save routine is used; if generateBitmap returns
        // null, the path is set to null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            this@CreateScrapActivitySaveFinalImage.path.element = generateBitmap(activity.binding.mainBitmap)?.let {
                SaveImageLocal.saveImageToGalleryBellow(
                    activity,
                   it, "Portrait"
                )
            }
        } else {
            this@CreateScrapActivitySaveFinalImage.path.element = generateBitmap(activity.binding.mainBitmap)?.let {
                SaveImageLocal.saveImageToGallery(
                    activity,
                    it, "Portrait"
                )
            }
        }
    }
}
