/*
 * Receives a filter effect pack, which may be null, together with its strength as a float.
 */
package com.elrodex.books.photo.frame.collage.interfaces

import com.elrodex.books.photo.frame.collage.models.EffectPackResponse

interface FilterCallBack {
    fun filterUpdate(filterEffectPackResponse: EffectPackResponse?, filterStrength: Float)
}
