package com.elrodex.books.photo.frame.collage.activities

import android.widget.Toast

/**
 * Shows the message as a short toast on this activity.
 */
fun CreateCollageActivity.showErrorMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
