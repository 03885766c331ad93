/*
 * Runs a CGE filter rule over a bitmap at the chosen intensity and shows the result in the
 * editor's user image view. Only that view update switches to the main dispatcher. The filter runs
 * only while the activity's cgeFilterProvider is non-null. A null filter result leaves the view
 * unchanged, and failures are logged instead of thrown.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.graphics.Bitmap
import android.util.Log
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.elrodex.books.photo.frame.collage.modules.CGEFilterProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyCgeFilterTask(activity: StoryEditorActivity,tmpBitmap: Bitmap,it: EffectPackResponse,selectedEffectIntensity: Float) {
    try {
        if (activity.cgeFilterProvider != null) {
            CGEFilterProvider.getCGEFilter(
                tmpBitmap,
                it.rule,
                selectedEffectIntensity
            )
                ?.let { image ->
                    withContext(Dispatchers.Main) {
                        activity.binding.userImage.setImageBitmap(
                            image
                        )
                    }
                }
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the calling coroutine still stops. Otherwise the catch-all
        // would swallow it and the job would end as if it had completed.
        if (e is CancellationException) throw e
        Log.e("applyCgeFilterTask", "Filter could not be applied", e)
    }
}
