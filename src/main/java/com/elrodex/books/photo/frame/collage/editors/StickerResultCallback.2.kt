/*
 * Handles an activity result. On RESULT_OK, a StickerPostRunnable for the editor is posted to the
 * sticker view, so it runs later on that view's UI thread. Any other result code is ignored.
 */
package com.elrodex.books.photo.frame.collage.editors

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity

class StickerResultCallback(private val activity: BaseEditorActivity): ActivityResultCallback<ActivityResult>{

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            activity.stickerView.post(stickerPostRunnable())
        }
    }

    private fun stickerPostRunnable(): StickerPostRunnable {
        return StickerPostRunnable(activity)
    }
}
