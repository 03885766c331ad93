/*
 * Glide target that adds each loaded drawable to the activity's sticker view as a new drawable
 * sticker.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.xiaopo.flying.sticker.DrawableSticker

class StickerUpdateTarget(response: EffectPackResponse,private val activity: DualBookEditorActivity):
    CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // Wraps the ready drawable in a new sticker and passes 1 as the second argument to
            // addSticker.
            activity.binding.stickerView.addSticker(DrawableSticker(resource),
                1)

        }

        /**
         * Clearing needs no work here; a drawable already handed to the sticker view stays there.
         */
        override fun onLoadCleared(placeholder: Drawable?) {

        }

    }
