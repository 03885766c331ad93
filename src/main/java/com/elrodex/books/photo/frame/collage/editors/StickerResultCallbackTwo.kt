/*
 * Activity-result callback that acts only on RESULT_OK, posting a StickerPostTask to the sticker
 * view to run later on its UI thread; other results are ignored.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class StickerResultCallbackTwo(private val activity: DualBookEditorActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(data: ActivityResult) {
        if (data.resultCode == Activity.RESULT_OK) {
            activity.binding.stickerView.post(StickerPostTask(activity))
        }
    }
}
