/*
 * Names a mutable list of ShopFrameMainModelItem entries as its own class, which starts empty.
 */
package com.elrodex.books.photo.frame.collage.models.shopAllFrames

import androidx.annotation.Keep

@Keep
class ShopFrameMainModel : ArrayList<ShopFrameMainModelItem>()
