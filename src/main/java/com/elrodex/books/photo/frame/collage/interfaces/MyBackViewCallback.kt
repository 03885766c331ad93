/*
 * Declared as a fun interface with one method, so a Kotlin lambda can implement it directly.
 */
package com.elrodex.books.photo.frame.collage.interfaces

fun interface MyBackViewCallback {
    fun discardBack()
}
