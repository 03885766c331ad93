package com.elrodex.books.photo.frame.collage.editors

import android.content.Intent
import com.elrodex.books.photo.frame.collage.activities.CreatedImage
import kotlin.jvm.internal.Ref

typealias SaveCompletionCallback = SaveCompletion

/**
 * Runs when a save job ends: the save button comes back and a saved path opens CreatedImage.
 */
class SaveCompletion(private val activity: BaseEditorActivity, private val path: Ref.ObjectRef<String?>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        activity.runOnUiThread {
            if (activity.isFinishing || activity.isDestroyed) return@runOnUiThread
            activity.saveButton.isEnabled = true
            path.element?.let {
                activity.startActivity(Intent(activity, CreatedImage::class.java).putExtra("CREATED_IMAGE_KEY", it))
            }
        }
    }
}
