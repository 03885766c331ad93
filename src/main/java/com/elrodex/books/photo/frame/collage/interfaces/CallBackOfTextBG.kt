/*
 * Callback passing a position and its TextStickerModel to the implementer.
 */
package com.elrodex.books.photo.frame.collage.interfaces

import com.elrodex.books.photo.frame.collage.models.TextStickerModel

interface CallBackOfTextBG {
    fun updateCall(position: Int, model: TextStickerModel)
}
