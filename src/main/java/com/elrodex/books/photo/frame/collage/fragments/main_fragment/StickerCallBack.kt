/*
 * Lets a listener receive the EffectPackResponse chosen as a sticker.
 */
package com.elrodex.books.photo.frame.collage.fragments.main_fragment

import com.elrodex.books.photo.frame.collage.models.EffectPackResponse

interface StickerCallBack {
    fun stickerUpdate(effectPackResponse: EffectPackResponse)
}
