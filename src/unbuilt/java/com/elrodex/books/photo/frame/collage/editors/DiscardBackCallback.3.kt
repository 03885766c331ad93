/*
 * Back-view callback whose discard action just finishes the StoryEditorActivity.
 */
package com.elrodex.books.photo.frame.collage.editors

import com.elrodex.books.photo.frame.collage.interfaces.MyBackViewCallback

class DiscardBackCallback(private val activity: StoryEditorActivity) : MyBackViewCallback {

    override fun discardBack() {
        activity.finish()
    }
}
