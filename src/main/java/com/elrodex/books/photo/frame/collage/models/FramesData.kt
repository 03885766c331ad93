/*
 * Gives a named list type of FramesDataItem. Each override only calls the ArrayList version, so
 * lookups and removal use FramesDataItem equality.
 */
package com.elrodex.books.photo.frame.collage.models

class FramesData : ArrayList<FramesDataItem>(){
    override fun contains(element: FramesDataItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: FramesDataItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: FramesDataItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: FramesDataItem): Boolean {
        return super.remove(element)
    }
}
