/*
 * Callback contract for reporting a tapped frame category and its position.
 */
package com.elrodex.books.photo.frame.collage.handlers

import com.elrodex.books.photo.frame.collage.models.FramesDataItem

interface FrameCategoryItemClick {
    fun onCategoryClick(position: Int, framesDataItem: FramesDataItem)
}
