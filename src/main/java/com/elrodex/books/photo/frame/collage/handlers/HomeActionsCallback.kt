/*
 * Callback that reports a clicked HomeAction along with its position.
 */
package com.elrodex.books.photo.frame.collage.handlers

import com.elrodex.books.photo.frame.collage.datamodals.bottom_actions.HomeAction

interface HomeActionsCallback {
    fun onActionClick(position: Int, model: HomeAction)
}
