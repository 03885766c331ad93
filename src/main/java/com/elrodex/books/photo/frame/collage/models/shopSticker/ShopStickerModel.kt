/*
 * Holds a list of shop sticker items as a plain ArrayList; each override only forwards to the
 * ArrayList version, so the list behaves exactly like an ordinary one.
 */
package com.elrodex.books.photo.frame.collage.models.shopSticker

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
class ShopStickerModel : ArrayList<ShopStickerModelItem>() {
    override operator fun contains(element: ShopStickerModelItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: ShopStickerModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ShopStickerModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): ShopStickerModelItem {
        return super.removeAt(index)
    }

    override fun remove(element: ShopStickerModelItem): Boolean {
        return super.remove(element)
    }
}
