/*
 * Receives either a pattern bitmap, which may be null, or an effect pack chosen as the background.
 */
package com.elrodex.books.photo.frame.collage.interfaces

import android.graphics.Bitmap
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse

interface ColorPatternCallBack {
    fun colorPackUpdate(patternBitmap: Bitmap?)
    fun colorBgUpdate(mEffectPackResponse: EffectPackResponse)
}
