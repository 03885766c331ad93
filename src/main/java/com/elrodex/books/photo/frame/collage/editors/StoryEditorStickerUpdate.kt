/*
 * A Glide target that turns a loaded drawable into a DrawableSticker and adds it to the editor's
 * sticker view. The response argument is not kept.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.xiaopo.flying.sticker.DrawableSticker

class StoryEditorStickerUpdate(
    response: EffectPackResponse?,
    private val activity: StoryEditorActivity,
) : CustomTarget<Drawable?>() {

    /**
     * This target keeps no reference to the drawable after handing it to the sticker, so there is
     * nothing to clear.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
        activity.binding.stickerView.addSticker(
            DrawableSticker(
                resource
            ), 1
        )
    }

}
