/*
 * Callback that passes an ImageModel for onDeleteClick to handle.
 */
package com.elrodex.books.photo.frame.collage.interfaces

import com.elrodex.books.photo.frame.collage.models.ImageModel

interface SelectorPreviewCallback {
    fun onDeleteClick(image: ImageModel)
}
