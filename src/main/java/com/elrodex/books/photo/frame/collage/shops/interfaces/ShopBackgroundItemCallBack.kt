/*
 * Single-method callback that hands one models Item to its implementer.
 */
package com.elrodex.books.photo.frame.collage.shops.interfaces

import com.elrodex.books.photo.frame.collage.models.Item

interface ShopBackgroundItemCallBack {
    fun callChildBackgroundItems(item: Item)
}
