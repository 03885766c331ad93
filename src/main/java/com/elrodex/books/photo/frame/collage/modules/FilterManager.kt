/*
 * Loads filter packs from a bundled JSON map into one shared list and filters a photo view by pack
 * index. Each view's first bitmap is kept in a weak map so that every filter starts from it.
 */
package com.elrodex.books.photo.frame.collage.modules

import android.content.Context
import android.graphics.Bitmap
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.elrodex.books.photo.frame.collage.repositries.EffectBodyRepository
import com.elrodex.books.photo.frame.collage.views.CustomImageView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.WeakHashMap

/** The bundled filter packs (effects/EffectsBody.json) and the one applied to a photo view. */
object FilterManager {
    val packages: MutableList<EffectPackResponse> = mutableListOf()
    private val originals = WeakHashMap<CustomImageView, Bitmap>()

    fun initializeDefaultPackages(context: Context) {
        val json = EffectBodyRepository.provideJson(context, "effects/EffectsBody.json") ?: return
        val type = object : TypeToken<Map<String, List<EffectPackResponse>>>() {}.type
        // The packs of every map entry are appended in the map's iteration order; calling this
        // twice appends them again.
        Gson().fromJson<Map<String, List<EffectPackResponse>>>(json, type).values.forEach { packages += it }
    }

    /** -1 shows the view's unfiltered photo, else the photo filtered by packages[pos]. */
    fun setCurrentPos(pos: Int, view: CustomImageView?) {
        view ?: return
        // The first call for a view stores its current bitmap, and a view without one is left
        // unchanged. Later calls reuse the stored bitmap, so filters never stack.
        val original = originals.getOrPut(view) { view.currentBitmap ?: return }
        view.setImageBitmap(
            if (pos < 0) original
            else CGEFilterProvider.getCGEFilter(original, packages.getOrNull(pos)?.rule, 1f)
        )
    }
}
