/*
 * Wraps finishing the collage activity as a no-argument function object for callers.
 */
package com.elrodex.books.photo.frame.collage.activities

class FinishActivityAction(private val activity: CreateCollageActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }

}
