/*
 * Filters the bitmap with the response's rule at the given intensity and shows the result in the
 * user image view on the main dispatcher. A null result leaves the view as it was.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.graphics.Bitmap
import android.util.Log
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.elrodex.books.photo.frame.collage.modules.CGEFilterProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyCgeFilterTaskRun(
    activity: StoryEditorActivity,
    tmpBitmap: Bitmap,
    response: EffectPackResponse,
    selectedEffectIntensity: Float
) {
    try {
        if (activity.cgeFilterProvider != null) {
            CGEFilterProvider.getCGEFilter(tmpBitmap, response.rule, selectedEffectIntensity)?.let { image ->
                withContext(Dispatchers.Main) {
                    activity.binding.userImage.setImageBitmap(image)
                }
            }
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine can stop. Any other exception is only logged,
        // so the caller never sees a failed filter.
        if (e is CancellationException) throw e
        Log.e("applyCgeFilterTaskRun", "Filter could not be applied", e)
    }
}
