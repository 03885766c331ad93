package com.elrodex.books.photo.frame.collage.handlers

/** Receives the key of the tapped action of the text tool bar. */
fun interface TextActionsCallback {
    fun appActionsClick(actionName: String?)
}
