package com.elrodex.books.photo.frame.collage.activities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// Cancels the calling coroutine's own scope, then closes the screen
suspend fun CreateCollageActivity.cancelScopeAndFinish(scope: CoroutineScope) {
    scope.cancel()
    // Still runs after cancel, because no suspension point comes between them.
    finish()
}
