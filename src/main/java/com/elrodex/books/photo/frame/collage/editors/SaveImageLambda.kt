/*
 * Handles a save request from the cover editor. It drops repeated clicks, disables the save button
 * and hides the watermark cross. When an editor type is set, it runs saveFinalImageTask on the IO
 * dispatcher, and SaveCompletion reads the result from the shared reference.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.os.SystemClock

import androidx.lifecycle.lifecycleScope

import com.lannoro.premium.collage.maker.utils.hide

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

class SaveImageLambda(private val activity: BookCoverEditorActivity) : () -> Any {
    override fun invoke(): Any {
        val now = SystemClock.elapsedRealtime()
        // Ignore clicks that follow the previous one within 500 ms
        if (now - activity.lastClickTime < 500) return Unit
        activity.lastClickTime = SystemClock.elapsedRealtime()
        if (activity.isFinishing || activity.isDestroyed) return Unit
        activity.binding.saveBtn.isEnabled = false
        activity.binding.waterMarkCross.hide()
        if (activity.editorType != null) {
            val outputRef = Ref.ObjectRef<String?>()
            val saveJob = activity.lifecycleScope.launch(Dispatchers.IO) {
                saveFinalImageTask(activity, outputRef)
            }
            // SaveCompletion runs once the job ends, whether it completes, fails or is cancelled
            // together with the lifecycle scope.
            saveJob.invokeOnCompletion(SaveCompletion(activity, outputRef))
        }
        return Unit
    }
}
