package com.elrodex.books.photo.frame.collage.handlers

import android.view.View

/** Receives a double tap on a photo view moved by MultiTouchListener. */
interface OnDoubleTapListener {
    fun onDoubleTapListener(view: View)
}
