/*
 * Runs the left or right image job for the string on the IO dispatcher in the activity's lifecycle
 * scope and suspends until it finishes.
 */
package com.elrodex.books.photo.frame.collage.editors

import androidx.lifecycle.lifecycleScope
import com.lannoro.premium.collage.maker.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun resultedImage(activity: DualBookEditorActivity,s:String) {
    if (Constant.userSelected == "left") {
        activity.lifecycleScope.async(Dispatchers.IO) {
            activity.resultedImageLeftJob(s)
        }.await()
    } else if (Constant.userSelected== "right") {
        activity.lifecycleScope.async(Dispatchers.IO) {
            activity.resultedImageRightJob(s)
        }.await()
        // Only the right branch repoints the current bitmap and filter view; any other selection
        // does nothing.
        activity.userBitmap = activity.userBitmapRight
        activity.filterImageView = activity.binding.userImageRight
    }


}
