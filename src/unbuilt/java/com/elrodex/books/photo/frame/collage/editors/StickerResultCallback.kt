/*
 * One object fills two roles for the same host. As a critical section it runs the host's
 * event-store cleanup, and as an activity-result callback it posts StickerPostLambda to the
 * sticker view after a RESULT_OK.
 */
package com.elrodex.books.photo.frame.collage.editors

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

class StickerResultCallback(private val host: Any) :
    SynchronizationGuard.CriticalSection<Any>, ActivityResultCallback<Any> {

    override fun execute(): Any {
        return (host as EventStore).cleanUp()
    }

    /**
     * Results other than RESULT_OK are ignored. This path needs the host to be the cover editor,
     * and execute needs it to be an event store.
     */
    override fun onActivityResult(result: Any) {
        val ar = result as ActivityResult
        if (ar.resultCode == android.app.Activity.RESULT_OK) {
            val activity = host as BookCoverEditorActivity
            activity.binding.stickerView.post(StickerPostLambda(activity))
        }
    }
}
