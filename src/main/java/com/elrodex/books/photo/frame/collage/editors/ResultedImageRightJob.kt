/*
 * Suspending entry point that passes an image path to loadUserImagesRight.
 */
package com.elrodex.books.photo.frame.collage.editors

internal suspend fun DualBookEditorActivity.resultedImageRightJob(imgPath: String) {
   loadUserImagesRight(imgPath)
}
