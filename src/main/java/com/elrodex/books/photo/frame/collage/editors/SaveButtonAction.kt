/*
 * Handles a save tap. It ignores repeated taps, disables the save button and hides the watermark
 * cross. It then runs SaveFinalImageTask on the IO dispatcher within the activity's lifecycle
 * scope. When that job ends, SaveCompletion runs and receives the same ObjectRef the task was
 * given.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import com.lannoro.premium.collage.maker.utils.hide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class SaveButtonAction(private val activity: StoryEditorActivity) : () -> Unit {

    override fun invoke() {
        val currentClickTime =
            SystemClock.elapsedRealtime()
        // A tap at 1300 ms after an accepted tap at 1000 ms returns here. lastClickTime only moves
        // on taps that get past this check.
        if (currentClickTime - activity.lastClickTime < 500L) {
            return
        }
        activity.lastClickTime = SystemClock.elapsedRealtime()
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.binding.saveBtn.isEnabled = false
            activity.binding.waterMarkCross.hide()
            if (activity.editorType != null) {
                // One holder is shared by the save task and the completion handler, so whatever
                // the task stores in it is visible once the job finishes.
                val ref = Ref.ObjectRef<String?>()
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    SaveFinalImageTask(activity, ref)()
                }.invokeOnCompletion(saveCompletion(ref))
            }

        }
    }

    private fun saveCompletion(ref: Ref.ObjectRef<String?>): SaveCompletion {
        return SaveCompletion(activity, ref)
    }
}
