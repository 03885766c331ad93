package com.elrodex.books.photo.frame.collage.repositries

import com.google.gson.reflect.TypeToken
import com.elrodex.books.photo.frame.collage.models.shopFilters.ShopFilterModel

/**
 * The subclass gives Gson the ShopFilterModel type at runtime.
 */
class ShopFilterTypeToken : TypeToken<ShopFilterModel>() {}
