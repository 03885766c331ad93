/*
 * Two no-argument callbacks, playVideo and dismissReward, for implementers.
 */
package com.elrodex.books.photo.frame.collage.interfaces

interface MyRewardViewCallback {
    fun playVideo()
    fun dismissReward()
}
