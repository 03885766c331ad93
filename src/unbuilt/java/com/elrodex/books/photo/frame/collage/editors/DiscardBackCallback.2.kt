/*
 * Back-view callback whose discard action closes the editor by finishing the activity.
 */
package com.elrodex.books.photo.frame.collage.editors

import com.elrodex.books.photo.frame.collage.interfaces.MyBackViewCallback

class DiscardBackCallback (private val activity: DualBookEditorActivity) : MyBackViewCallback {
    override fun discardBack() {
        activity.finish()
    }
}
