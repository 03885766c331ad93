/*
 * Coil listener for a successful load. It converts the drawable to a bitmap, logs its width and
 * height, stores it as the activity's userBitmap and shows it in the user image view. Failed loads
 * leave both unchanged.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.util.Log
import androidx.core.graphics.drawable.toBitmap
import coil.request.ImageRequest
import coil.request.SuccessResult

class UserImageListener(private val activity: StoryEditorActivity) : ImageRequest.Listener {

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        val bitmap = result.drawable.toBitmap()
        Log.e("ImageDebug", "BitmapSizeIs: width- ${bitmap.width} , height - ${bitmap.height}")

        activity.userBitmap = bitmap
        activity.binding.userImage.setImageBitmap(bitmap)
    }
}
