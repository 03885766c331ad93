/*
 * Single-method callback that hands one non-null shopSticker Item to its implementer.
 */
package com.elrodex.books.photo.frame.collage.shops.interfaces

interface ShopStickerItemCallBack {
    fun callChildStickerItems(item: com.elrodex.books.photo.frame.collage.models.shopSticker.Item)
}
