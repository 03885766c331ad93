package com.elrodex.books.photo.frame.collage.repositries

import com.google.gson.reflect.TypeToken
import com.elrodex.books.photo.frame.collage.models.shopSticker.ShopStickerModel

/**
 * The subclass gives Gson the ShopStickerModel type at runtime.
 */
class ShopStickerTypeToken : TypeToken<ShopStickerModel>() {
}
