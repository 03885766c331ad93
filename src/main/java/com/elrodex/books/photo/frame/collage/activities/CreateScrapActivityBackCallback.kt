/*
 * Implements the back-view callback so that discarding a back action simply finishes the given
 * activity.
 */
package com.elrodex.books.photo.frame.collage.activities

import com.elrodex.books.photo.frame.collage.interfaces.MyBackViewCallback

internal class CreateScrapActivityBackCallback(private val activity: CreateScrapActivity) : MyBackViewCallback {
    override fun discardBack() {
        activity.finish()
    }
}
