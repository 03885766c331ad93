/*
 * Saves the editor's main cover to the gallery and returns the result through a shared reference.
 * When the watermark flag is on, it first writes the sticker JPEG to the dummy watermark file and
 * only logs write failures.
 */
package com.elrodex.books.photo.frame.collage.editors

import android.os.Build
import android.util.Log

import com.lannoro.premium.collage.maker.utils.SaveImageLocal
import com.elrodex.books.photo.frame.collage.extensions.generateBitmap
import com.elrodex.books.photo.frame.collage.extensions.getDummyWatermarkImagePath
import com.elrodex.books.photo.frame.collage.utils.Constants

import java.io.FileOutputStream
import java.io.IOException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveFinalImageTask(activity: BookCoverEditorActivity, path: Ref.ObjectRef<String?>) {
    if (Constants.waterMark) {
        try {
            val outputStream = FileOutputStream(activity.getDummyWatermarkImagePath())
            outputStream.use {
                // The stream stays open across the switch to Main, and use closes it after
                // saveStickerJpeg returns.
                withContext(Dispatchers.Main) {
                    saveStickerJpeg(activity, it)
                }
            }
        } catch (e: IOException) {
            Log.e("TAGSaveBtn", "saveFinalImageTask: watermark file could not be written", e)
        }
    }
    // Below Android Q saveImageToGalleryBellow is used; otherwise saveImageToGallery is used.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        activity.binding.mainBitmap.generateBitmap()
            ?.let { SaveImageLocal.saveImageToGalleryBellow(activity, it, "Portrait") }
            .also {
                // also runs even when generateBitmap returns null, so path.element is then set to
                // null.
                path.element = it
            }
    } else {
        activity.binding.mainBitmap.generateBitmap()
            ?.let { SaveImageLocal.saveImageToGallery(activity, it, "Portrait") }
            .also {
                path.element = it
            }
    }
    Log.d("TAGSaveBtn", "setupToolbar: 4 ")
}
