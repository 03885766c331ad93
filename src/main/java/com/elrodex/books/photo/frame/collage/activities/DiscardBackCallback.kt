/*
 * Discard-back callback that finishes the collage activity outright, with no further prompt.
 */
package com.elrodex.books.photo.frame.collage.activities

import com.elrodex.books.photo.frame.collage.interfaces.MyBackViewCallback

class DiscardBackCallback(private val activity: CreateCollageActivity) : MyBackViewCallback {
    override fun discardBack() {
        activity.finish()
    }

}
