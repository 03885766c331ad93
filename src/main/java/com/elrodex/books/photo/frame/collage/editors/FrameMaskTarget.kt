/*
 * Takes a drawable that Glide has loaded and applies it as the mask of the cover editor's
 * frame-mask layout.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class FrameMaskTarget(private val activity: BookCoverEditorActivity) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        activity.binding.layFrameMask.setMask(resource)
    }
    /**
     * Clearing the load does nothing, so the mask that was already set stays in place.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
