/*
 * Handles the save button. It drops repeat clicks, then disables the button and hides the
 * watermark cross. It then saves the final image on the IO dispatcher within the activity's
 * lifecycle scope and hands the resulting path to a completion callback.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import com.lannoro.premium.collage.maker.utils.hide
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveImageClickAction(private val activity: DualBookEditorActivity) : () -> Unit {
    override fun invoke() {
        val currentClickTime = SystemClock.elapsedRealtime()
        // Ignore clicks that follow the previous one within 500 ms
        if (currentClickTime - activity.lastClickTime < 500L) {
            return
        }
        activity.lastClickTime = SystemClock.elapsedRealtime()

        if (activity.isFinishing || activity.isDestroyed) return
        activity.binding.saveImage.isEnabled = false
        hide(activity.binding.waterMarkCross)
        if (activity.editorType == null) return

        // The same holder goes to both the save job and the completion callback, so the callback
        // can read the path the job stores.
        val path = Ref.ObjectRef<String?>()

        val saveJob = activity.lifecycleScope.launch(Dispatchers.IO) {
            saveFinalImage(activity, path)
        }
        val saveCompletionCallback = SaveCompletionCallback(activity, path)
        saveJob.invokeOnCompletion(saveCompletionCallback)
    }
}
