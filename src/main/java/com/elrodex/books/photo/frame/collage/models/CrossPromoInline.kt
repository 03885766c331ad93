/*
 * Mutable holder for one Google Mobile Ads native ad, its loaded and bound flags, and a view type
 * that defaults to "normal".
 */
package com.elrodex.books.photo.frame.collage.models

import androidx.annotation.Keep
import com.google.android.gms.ads.nativead.NativeAd

@Keep
class CrossPromoInline {
    var nativeAd: NativeAd? = null
    var isLoaded: Boolean = false
    var isBinded: Boolean = false
    var viewtype: String = "normal"
    var test: String? = null
}
