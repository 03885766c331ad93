/*
 * Holds one media folder's details. Equality and hashing use only uri, so folders with the same
 * uri but a different id or name count as equal in sets and maps.
 */
package com.elrodex.books.photo.frame.collage.image_picker.models

import androidx.annotation.Keep

import java.util.Objects

@Keep
data class Folder(
    val id: Long = 0,
    val uri: String?,
    val name: String?,
    val date: String?,
    val path: String?
) {
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        return if (other !is Folder) {
            false
        } else uri == other.uri

    }

    override fun hashCode(): Int {
        return Objects.hash(uri)
    }
}
