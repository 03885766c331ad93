// Stand-in for the cross-promotion banner animation (com.example.mobileads.crosspromo.helper): cross-promotion is
// an ad service that is not here, so it has no frames; it hands itself to onAnimationStarted at once.
package com.example.mobileads.crosspromo.helper

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import com.example.mobileads.crosspromo.api.retrofit.model.CrossPromoItem

class ExtendedAnimationDrawable(
    activity: Activity,
    list: List<CrossPromoItem>,
    onFrameChanged: (Int, String, String, String, String) -> Unit,
    onAnimationStarted: (ExtendedAnimationDrawable) -> Unit
) : AnimationDrawable() {
    init {
        onAnimationStarted(this)
    }
}
