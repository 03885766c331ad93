package com.elrodex.books.photo.frame.collage.repositries

import com.google.gson.reflect.TypeToken
import com.elrodex.books.photo.frame.collage.models.EffectHeaderResponse

/**
 * The subclass keeps List<EffectHeaderResponse> available to Gson at runtime.
 */
class EffectHeaderTypeToken : TypeToken<List<EffectHeaderResponse>>() {

}
