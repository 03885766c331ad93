/*
 * Single-method callback passing a nullable shopFilters Item, so implementers must handle null.
 */
package com.elrodex.books.photo.frame.collage.shops.interfaces

interface ShopFilterItemCallBack {
    fun callChildFilterItems(item: com.elrodex.books.photo.frame.collage.models.shopFilters.Item?)
}
