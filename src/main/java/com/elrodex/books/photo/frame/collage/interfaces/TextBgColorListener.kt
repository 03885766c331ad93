/*
 * Receives a text background colour and, in a separate call, its opacity, both as integers.
 */
package com.elrodex.books.photo.frame.collage.interfaces

interface TextBgColorListener {
    fun updateTextBgColor(color: Int)
    fun updateTextBgColorOpacity(opacity: Int)
}
