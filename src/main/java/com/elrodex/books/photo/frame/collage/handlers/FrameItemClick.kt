/*
 * Callback contract for a tapped frame, giving its position, category position, nullable item and
 * image view.
 */
package com.elrodex.books.photo.frame.collage.handlers

import androidx.constraintlayout.utils.widget.ImageFilterView
import com.elrodex.books.photo.frame.collage.models.Item

interface FrameItemClick {
    fun onFrameItemClick(position: Int, categoryPosition: Int, item: Item?, view: ImageFilterView)
}
