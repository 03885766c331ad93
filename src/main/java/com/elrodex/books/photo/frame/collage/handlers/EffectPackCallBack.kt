package com.elrodex.books.photo.frame.collage.handlers

import com.elrodex.books.photo.frame.collage.models.EffectPackResponse

/** Receives the tapped position in a pack list (effects, stickers, backgrounds or colour patterns). */
interface EffectPackCallBack {
    fun packsEffectCallBack(position: Int, packResponses: List<EffectPackResponse>?)
    fun colorPatternResponse(position: Int, packResponses: List<EffectPackResponse>?)
}
