package com.elrodex.books.photo.frame.collage.editors

typealias StickerPostTask = StickerPostRunnable

/** Reloads the editor's photo after a replace or crop screen returned. */
class StickerPostRunnable(private val activity: BaseEditorActivity) : Runnable {
    override fun run() = activity.reloadUserImage()
}
