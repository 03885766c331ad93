package com.elrodex.books.photo.frame.collage.handlers

import com.elrodex.books.photo.frame.collage.datamodals.bottom_actions.BottomAction

/** Receives the tapped action of an editor's bottom tool bar. */
interface AppActionsCallback {
    fun appActionsClick(action: BottomAction?)
}
