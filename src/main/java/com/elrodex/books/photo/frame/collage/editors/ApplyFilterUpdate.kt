/*
 * Applies a filter rule at a given intensity to a bitmap and shows the result in the filter image
 * view, touching the view only on the main dispatcher.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.graphics.Bitmap
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.elrodex.books.photo.frame.collage.modules.CGEFilterProvider
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DualBookEditorActivity.applyFilterUpdate(bpImage: Bitmap, pathResponse: EffectPackResponse, intensity: Float) {
    try {
        if (cgeFilterProvider == null) return

        val editImg = CGEFilterProvider.getCGEFilter(bpImage, pathResponse.rule, intensity) ?: return

        withContext(Dispatchers.Main){
            filterImageView?.setImageBitmap(editImg)
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation still stops the coroutine; other failures are only logged.
        throw e
    } catch (e: Exception) {
        Log.w("DualBookEditor", "Filter update failed", e)
    }
}
