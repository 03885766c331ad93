/*
 * Wraps the cover editor's watermark-view opener as a function that takes no arguments and returns
 * Unit.
 */
package com.elrodex.books.photo.frame.collage.editors

class OpenWatermarkLambda(private val activity: BookCoverEditorActivity) : () -> Any {
    override fun invoke(): Any {
        activity.openWatermarkView()
        return Unit
    }
}
