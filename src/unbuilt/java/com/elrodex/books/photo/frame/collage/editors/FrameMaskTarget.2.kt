/*
 * Glide target that sets each loaded drawable as the mask of the activity's frame mask layout.
 * Clearing the load does nothing, so the last mask set stays on the layout.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class FrameMaskTarget(private val activity: StoryEditorActivity) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        activity.binding.layFrameMask.setMask(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
