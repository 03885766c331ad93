/*
 * Function object that opens the activity's watermark view when invoked.
 */
package com.elrodex.books.photo.frame.collage.editors

class OpenWatermarkViewAction(private val activity: StoryEditorActivity): () -> Unit {

    override fun invoke() {
        activity.openWatermarkView()
    }
}
