/*
 * Glide target that turns each loaded drawable into a DrawableSticker centred on the editor's
 * sticker view.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker

class BookCoverStickerUpdateTarget(
    effectPackResponse: EffectPackResponse,
    val bookCoverEditorActivity: BookCoverEditorActivity
) :
    CustomTarget<Drawable?>() {
    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable?>?
    ) {
        // Each successful load adds a new sticker and leaves existing ones as they are.
        // onLoadCleared does nothing, so a cleared load does not remove the sticker.
        bookCoverEditorActivity.binding.stickerView.addSticker(
            DrawableSticker(
                resource
            ), Sticker.Position.CENTER
        )
    }
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
