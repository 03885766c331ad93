package com.lannoro.premium.collage.maker.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/** Writes a finished page as PNG into the gallery folder My Work lists (Portrait or Landscape). */
object SaveImageLocal {

    /** API 29 and up: a MediaStore row under RELATIVE_PATH; with no media provider the file is written there directly. */
    @JvmStatic
    fun saveImageToGallery(context: Context, bitmap: Bitmap, folder: String): String? = try {
        val relativePath = "${Constant.imagesDirectory}/$folder"
        val file = File(Environment.getExternalStorageDirectory(), "$relativePath/${System.currentTimeMillis()}.png")
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
        }
        val uri = context.contentResolver.acquireContentProviderClient(MediaStore.AUTHORITY)?.use {
            it.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }
        if (uri == null) {
            writePng(file, bitmap)
            file.absolutePath
        } else {
            context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The gallery may store it under another name; the path it reports is the saved file.
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: file.absolutePath
        }
    } catch (e: Exception) {
        null
    }

    /** Below API 29: the file is written under PhotoBook/<folder> and scanned into the gallery. */
    @JvmStatic
    fun saveImageToGalleryBellow(context: Context, bitmap: Bitmap, folder: String): String? = try {
        val file = File(Environment.getExternalStorageDirectory(), "PhotoBook/$folder/${System.currentTimeMillis()}.png")
        writePng(file, bitmap)
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/png"), null)
        file.absolutePath
    } catch (e: Exception) {
        null
    }

    private fun writePng(file: File, bitmap: Bitmap) {
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
