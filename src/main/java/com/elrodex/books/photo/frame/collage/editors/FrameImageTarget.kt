/*
 * Takes a drawable that Glide has loaded and shows it in the cover editor's frame image view.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.graphics.drawable.Drawable
import android.util.Log

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class FrameImageTarget(private val activity: BookCoverEditorActivity) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        activity.binding.frameImage.setImageDrawable(resource)
        Log.d("TAGFrame", "loadFramesData: 22")
    }
    /**
     * This does nothing when Glide clears the load, so the frame image keeps the drawable it last
     * received.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
