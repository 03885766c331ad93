/*
 * A second function object that also opens the activity's watermark view when invoked.
 */
package com.elrodex.books.photo.frame.collage.editors

class OpenWatermarkViewAltAction(private val activity: StoryEditorActivity): () -> Unit{
    override fun invoke() {
        activity.openWatermarkView()
    }

}
