/*
 * Suspending entry point that passes an image path to loadUserImagesLeft.
 */
package com.elrodex.books.photo.frame.collage.editors

internal suspend fun DualBookEditorActivity.resultedImageLeftJob(imgPath: String) {
    loadUserImagesLeft(imgPath)
}
