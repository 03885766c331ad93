/*
 * Applies an effect rule at the given intensity to a bitmap and shows the result in the editor's
 * user image, switching to the main dispatcher only for the view update.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.graphics.Bitmap

import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.elrodex.books.photo.frame.collage.modules.CGEFilterProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyEffectFilter(
    activity: BookCoverEditorActivity,
    bitmap: Bitmap,
    item: EffectPackResponse,
    intensity: Float
) {
    // Any exception from filtering or from the view update is swallowed, and the image keeps
    // whatever it showed before.
    try {
        if (activity.cgeFilterProvider != null) {
            val filter = CGEFilterProvider.getCGEFilter(bitmap, item.rule, intensity)
            if (filter != null) {
                withContext(Dispatchers.Main) {
                    activity.binding.userImage.setImageBitmap(filter)
                }
            }
        }
    } catch (_: Exception) { }
}
