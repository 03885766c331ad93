/*
 * Lets a plain function call trigger the activity's back-pressed callback.
 */
package com.elrodex.books.photo.frame.collage.editors

class BackPressedAction(private val activity: DualBookEditorActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressedCallback.handleOnBackPressed()
    }
}
