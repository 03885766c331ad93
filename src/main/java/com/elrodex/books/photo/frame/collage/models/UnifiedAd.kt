/*
 * Wraps an optional native ad with mutable flags for its view type and its loading and binding
 * state.
 */
package com.elrodex.books.photo.frame.collage.models

import androidx.annotation.Keep
import com.google.android.gms.ads.nativead.NativeAd

@Keep
class UnifiedAd   {

    var nativeAd: NativeAd? = null
    var viewtype:String = "normal"
    var isLoaded:Boolean = false
    var isBinded:Boolean = false
    var test: String? = null


}
