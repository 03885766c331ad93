/*
 * Receives a drawable from a Glide load and adds it as a new DrawableSticker at the centre of the
 * activity's stickerView. Clearing the load only logs, since this target keeps no reference to the
 * drawable.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker

class StickerUpdateTarget(response: EffectPackResponse, private val activity: CreateScrapActivity) :
    CustomTarget<Drawable>() {
    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?,
    ) {
        activity.binding.stickerView.addSticker(DrawableSticker(resource), Sticker.Position.CENTER)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        Log.d("CreateCollageActivity", "stickerUpdate: effectPackResponse 22")
    }

}
