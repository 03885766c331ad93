/*
 * Saves the story editor's finished image. If the watermark flag is on, it first has the activity
 * write into the watermark file on the main thread. It then renders mainBitmap and saves it to the
 * gallery, choosing the save helper by Android version. The result goes into the shared path
 * reference for the caller.
 */
package com.elrodex.books.photo.frame.collage.editors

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

class SaveFinalImageTask(
    private val activity: StoryEditorActivity,
    private val path: Ref.ObjectRef<String?>
) {

    suspend operator fun invoke() {
        try {
            if (Constants.waterMark){
                val file = getDummyWatermarkImagePath(activity)
                // The use block closes the stream only after the main-thread block returns, so
                // saveFinalImageBlock writes to an open stream.
                FileOutputStream(file).use { out ->
                    withContext(Dispatchers.Main) {
                        this@SaveFinalImageTask.activity.saveFinalImageBlock(out)
                    }
                }
            }
        }catch (e: IOException){
            // a failed watermark write does not stop the gallery save
        }
        val generatedBitmap = this.activity.binding.mainBitmap.generateBitmap()
        // Android versions before 10 (Q) use the older gallery helper. If generateBitmap returns
        // null, path.element is set to null.
        this.path.element = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            generatedBitmap?.let { itBitmap ->
                SaveImageLocal.saveImageToGalleryBellow(this.activity, itBitmap, "Landscape")
            }
        } else {
            generatedBitmap?.let { itBitmap ->
                SaveImageLocal.saveImageToGallery(this.activity, itBitmap, "Landscape")
            }
        }

    }
}
