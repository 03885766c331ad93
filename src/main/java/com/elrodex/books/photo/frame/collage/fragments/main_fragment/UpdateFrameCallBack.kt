/*
 * Callback contract for passing a chosen frame Item to a listener.
 */
package com.elrodex.books.photo.frame.collage.fragments.main_fragment

import com.elrodex.books.photo.frame.collage.models.Item

interface UpdateFrameCallBack {
    fun updateFrameCallBack(item: Item)
}
