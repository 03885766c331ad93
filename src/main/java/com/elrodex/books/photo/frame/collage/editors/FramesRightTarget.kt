/*
 * Glide target that takes a loaded drawable and sets it as the right frame layout's mask.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class FramesRightTarget(private val activity: DualBookEditorActivity) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
        activity.binding.layFrameMaskRight.setMask(resource)
    }

    /**
     * Clearing the load leaves the current mask as it is.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
