/*
 * Closes the given activity whenever a discard-back event comes through the callback interface.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.app.Activity
import com.elrodex.books.photo.frame.collage.interfaces.MyBackViewCallback

class DiscardBackCallback(private val activity: Activity) : MyBackViewCallback {
    override fun discardBack() { activity.finish() }
}
