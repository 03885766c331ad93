/*
 * Single no-argument callback, playVideoWatermark, for an implementer to supply.
 */
package com.elrodex.books.photo.frame.collage.interfaces

interface MyRewardViewCallbackWatermark {
    fun playVideoWatermark()
}
