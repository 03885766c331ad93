/*
 * Receives a chosen text colour and, in a separate call, its opacity, both as integers.
 */
package com.elrodex.books.photo.frame.collage.interfaces

interface ColorClickListener {
    fun updateTextColor(color: Int)
    fun updateTextColorOpacity(opacity: Int)
}
