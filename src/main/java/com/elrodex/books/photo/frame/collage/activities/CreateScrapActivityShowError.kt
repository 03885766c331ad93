/*
 * Shows the given message as a short toast on the activity when show is called.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.widget.Toast

internal class CreateScrapActivityShowError(private val activity: CreateScrapActivity, private val msg: String) {
    fun show() {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }
}
