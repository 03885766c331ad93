/*
 * Loads the collage images on the caller's dispatcher, then hands off to the main thread. Each
 * image is decoded at a size derived from the image count and rotated by its orientation. Images
 * come either from mainList, where each entry gives a path and an optional orientation, or from
 * one file path in the intent. bitmapList, arraySize and firstBlurBitmap are activity state filled
 * here before setUpCollage runs. setUpCollage runs only when slot 0 holds a bitmap; otherwise
 * collageFallback runs.
 */
package com.elrodex.books.photo.frame.collage.activities

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.view.animation.AnimationUtils
import com.lannoro.premium.collage.maker.utils.Parameter
import com.lannoro.premium.collage.maker.utils.Utility
import com.lannoro.premium.collage.maker.utils.Utils
import com.elrodex.books.photo.frame.collage.R
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills arraySize, bitmapList and originalBitmapList from mainList, or from the
 * "selected_image_path" extra when mainList is null. Then it switches to the main thread to set up
 * or fall back. imageIndex ends holding the final image count.
 */
suspend fun CreateScrapActivity.loadCollageImages(imageIndex: Ref.IntRef) {

    val orientationSet: MutableList<Int> = ArrayList()
    val arrayList = this.mainList
    this.arraySize = 0
    val ina: Ref.IntRef = Ref.IntRef()
    if (arrayList == null) {
        val selectedImagePath = this.intent.extras?.getString("selected_image_path")
        if (selectedImagePath != null) {
            this.arraySize = 1
            this.bitmapList = arrayOfNulls(1)
            this.originalBitmapList = arrayOfNulls(1)
            // The single-image case passes 3 to maxSizeForDimension, the same floor the list case
            // uses, so one image gets the same target dimension as a three-image collage.
            ina.element = 3
            val dim: Int = Utility.maxSizeForDimension(ina.element)
            val blur = this.isScrapBook
            var b: Bitmap? = null
            try {
                val file = File(selectedImagePath)
                val options = BitmapFactory.Options()
                // The first pass reads only width and height without decoding pixels, and it
                // consumes the stream, so a second FileInputStream is opened for the real decode.
                options.inJustDecodeBounds = true
                var fis = FileInputStream(file)
                fis.use { BitmapFactory.decodeStream(it, null, options) }
                // sample size is computed from the bounds read above
                val decodeOptions = BitmapFactory.Options()
                if (blur) decodeOptions.inMutable = true
                decodeOptions.inSampleSize = Utils.calculateInSampleSize(options, dim, dim)
                fis = FileInputStream(file)
                val bMain = fis.use { BitmapFactory.decodeStream(it, null, decodeOptions) }
                var exif: ExifInterface? = null
                try {
                    exif = ExifInterface(selectedImagePath)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val orientation =
                    exif!!.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                b = Utils.rotateImage(bMain, orientation)
                // A bitmap that is not mutable is swapped for a mutable ARGB_8888 copy. The old
                // one is recycled only when copy returned a different object, so the kept bitmap
                // is not recycled.
                if (b != null && !b.isMutable) {
                    val bb = b.copy(Bitmap.Config.ARGB_8888, true)
                    if (bb != b) {
                        b.recycle()
                    }
                    b = bb
                }
            } catch (e: Exception) {
                e.printStackTrace()
                b = null
            }
            bitmapList!![0] = b
        }
    } else {
        this.arraySize = arrayList.size
        this.bitmapList = arrayOfNulls(this.arraySize)
        this.originalBitmapList = arrayOfNulls(this.arraySize)
        ina.element = this.arraySize
        if (ina.element < 3) {
            ina.element = 3
        }
        val dim: Int = Utility.maxSizeForDimension(ina.element)
        var bitmapNullCount = 0
        imageIndex.element = 0

        // Each pass fills slot imageIndex or counts a miss, so the arrays keep mainList order,
        // with null where an entry had no path or scaling returned null.
        while (imageIndex.element < arraySize) {
            // A photo without an orientation (a camera pick) gets -1, which means no rotation, so
            // orientationSet stays aligned with imageIndex.
            orientationSet.add(arrayList[imageIndex.element].imageOrientation ?: -1)
            val path = arrayList[imageIndex.element].imagePathUri
            try {
                if (path != null) {
                    this.imageIdBitmap = Utils.getScaledBitmapFromUri(
                        this, path, orientationSet[imageIndex.element], dim, this.isScrapBook
                    )
                } else {
                    this.imageIdBitmap = null
                }
                if (imageIdBitmap != null) {
                    bitmapList?.set(imageIndex.element, imageIdBitmap)
                    originalBitmapList?.set(imageIndex.element, imageIdBitmap)
                } else {
                    bitmapNullCount++
                }
                imageIndex.element++
            } catch (e: Exception) {
                val msg = getString(R.string.image_not_loaded_properly)
                showErrorMessage(msg)
                withContext(Dispatchers.Main) {
                    finish()
                }
                return
            }
        }
        val firstOriginalBitmap = this.bitmapList
        // firstBlurBitmap is read from slot 0 before compaction, so it is set only when the first
        // entry loaded; otherwise it keeps its earlier value.
        if (firstOriginalBitmap!!.isNotEmpty() && firstOriginalBitmap[0] != null) {
            this.firstBlurBitmap = firstOriginalBitmap[0]
        }
        // Null slots are dropped while order is kept, with ina reused as the write position.
        // Example: arraySize 4 with slots A, null, C, null gives bitmapNullCount 2, a new array
        // [A, C] and arraySize 2. Only bitmapList is replaced here.
        if (bitmapNullCount > 0) {
            val updatedBitmapListSize = arraySize - bitmapNullCount
            val updatedBitmapListOriginal = arrayOfNulls<Bitmap>(updatedBitmapListSize)
            ina.element = 0

            var index = 0
            while (index < arraySize) {
                if (firstOriginalBitmap[index] != null) {
                    updatedBitmapListOriginal[ina.element++] = firstOriginalBitmap[index]
                }
                index++
            }
            arraySize = updatedBitmapListSize
            bitmapList = updatedBitmapListOriginal
        }
    }
    // If every image failed, the compacted array is empty and this check fails. When mainList is
    // null and there is no path extra, bitmapList is not touched, so the check sees its earlier
    // value.
    if (bitmapList != null && bitmapList!!.isNotEmpty() && bitmapList!![0] != null) {
        val arraySize = arraySize
        parameterList = Array(arraySize) { Parameter() }
        imageIndex.element = arraySize
        slideLeftIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_left)
        slideLeftOut = AnimationUtils.loadAnimation(this, R.anim.slide_out_left)
        slideRightIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_right)
        slideRightOut = AnimationUtils.loadAnimation(this, R.anim.slide_out_right)
        withContext(Dispatchers.Main) {
            setUpCollage()
        }
    } else {
        withContext(Dispatchers.Main) {
            collageFallback()
        }
    }
}
