/*
 * Three callbacks, each given a path string by the caller.
 */
package com.elrodex.books.photo.frame.collage.interfaces

interface CallBackMyWorkItems {
    fun callBackOpenNewScreen(path: String)
    fun callBackCategories(path: String)
    fun callBackShareItem(path: String)
}
