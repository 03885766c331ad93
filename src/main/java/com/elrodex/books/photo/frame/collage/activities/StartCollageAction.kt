/*
 * Loads the selected photos as scaled bitmaps on the IO dispatcher, then shows the collage on the
 * main thread, or finishes the screen on failure.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.graphics.Bitmap
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.elrodex.books.photo.frame.collage.R
import com.lannoro.premium.collage.maker.utils.Utility
import com.lannoro.premium.collage.maker.utils.Utils
import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartCollageAction(private val activity: CreateCollageActivity) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val photos = activity.mainList.orEmpty()
            val bitmaps = try {
                // The size limit assumes at least three photos, so one or two photos get the same
                // limit as three.
                val maxSize = Utility.maxSizeForDimension(max(photos.size, 3))
                // Photos without a URI, and loads returning null, are dropped; a missing
                // orientation passes -1.
                photos.mapNotNull { m ->
                    m.imagePathUri?.let { Utils.getScaledBitmapFromUri(activity, it, m.imageOrientation ?: -1, maxSize, false) }
                }
            } catch (e: Exception) {
                // Any load exception shows an error toast, then cancels this coroutine and closes
                // the screen.
                withContext(Dispatchers.Main) {
                    activity.showErrorMessage(activity.getString(R.string.image_not_loaded_properly))
                    activity.cancelScopeAndFinish(this@launch)
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                // If every photo was dropped, a toast is shown and the activity finishes.
                if (bitmaps.isEmpty()) {
                    Toast.makeText(activity, R.string.couldn_t_load_images, Toast.LENGTH_SHORT).show()
                    FinishActivityAction(activity)()
                } else {
                    activity.showCollage(bitmaps.toTypedArray<Bitmap?>())
                }
            }
        }
    }

}
