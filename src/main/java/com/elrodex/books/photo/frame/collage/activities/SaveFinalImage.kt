/*
 * Saves the finished collage to the gallery, first writing a watermark JPEG when watermarking is
 * on, and stores the save result in the caller's reference.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.graphics.Bitmap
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

suspend fun CreateCollageActivity.saveFinalImage(fileName: Ref.ObjectRef<String?>) {
    if (Constants.waterMark) {
        try {
            // The sticker view is drawn on the main dispatcher and written at JPEG quality 100;
            // use closes the stream afterwards.
            FileOutputStream(getDummyWatermarkImagePath()).use { out ->
                withContext(Dispatchers.Main) {
                    binding.stickerView.createBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
            }
        } catch (e: IOException) {
            // An IOException is only logged, so the gallery save still runs.
            Log.d("CreateCollageLOG", "saveFinalImage: ")
        }
    }
        // Q and later use saveImageToGallery, older versions saveImageToGalleryBellow; a null
        // generateBitmap result leaves fileName null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fileName.element = generateBitmap(binding.mainBitmap)?.let {
                SaveImageLocal.saveImageToGallery(this, it, "Portrait")
            }
        } else {
            fileName.element = generateBitmap(binding.mainBitmap)?.let {
                SaveImageLocal.saveImageToGalleryBellow(this, it, "Portrait")
            }

        }
}
