package com.elrodex.books.photo.frame.collage.modules

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import org.wysaid.common.SharedContext
import org.wysaid.nativePort.CGEImageHandler
import com.elrodex.books.photo.frame.collage.models.EffectPackResponse

class CGEFilterProvider() {
    constructor(context: Context) : this()

    fun processImage(bitmap: Bitmap, pack: EffectPackResponse, intensity: Float) =
        getCGEFilter(bitmap, pack.rule, intensity)

    companion object {
    @JvmStatic
    /**
     * Returns the filtered copy, or sourceBitmap unchanged when setup throws
     * IllegalArgumentException or reading the result fails.
     */
    fun getCGEFilter(sourceBitmap: Bitmap, rule: String?, intensity: Float): Bitmap? {
        // Filters run on an RGB_565 copy; the source itself is used if copying fails
        val bitmap: Bitmap? = try {
            Bitmap.createBitmap(sourceBitmap.copy(Bitmap.Config.RGB_565, true))
        } catch (e: Exception) {
            sourceBitmap
        }
        var sharedContext: SharedContext? = null
        var imageHandler: CGEImageHandler? = null
        try {
            sharedContext = SharedContext.create()
            // A failed eglMakeCurrent is only logged; filtering still goes ahead on this context.
            if (!sharedContext.mEgl.eglMakeCurrent(
                    sharedContext.mDisplay, sharedContext.mSurface,
                    sharedContext.mSurface, sharedContext.mContext
                )
            ) {
                Log.e(
                    "libCGE_java",
                    "eglMakeCurrent failed:" + sharedContext.mEgl.eglGetError()
                )
            }
            imageHandler = CGEImageHandler()
            bitmap?.let { imageHandler?.initWithBitmap(it) }
            imageHandler.apply {
                setFilterWithConfig(rule, true, true)
                setFilterIntensity(intensity, true)
                processingFilters()
            }
        } catch (e: IllegalArgumentException) {
            imageHandler?.release()
            try { sharedContext?.release() } catch (e: IllegalArgumentException) {}
            return sourceBitmap
        }
        // The Error types need their own catches because catch (Exception) does not cover
        // UnsatisfiedLinkError or OutOfMemoryError.
        return try {
            imageHandler?.resultBitmap
        } catch (e: Exception) {
            sourceBitmap
        } catch (e: UnsatisfiedLinkError) {
            sourceBitmap
        } catch (e: OutOfMemoryError) {
            sourceBitmap
        } finally {
            // Runs once the result is read or abandoned; a release failure is ignored so the
            // chosen bitmap is still returned.
            imageHandler?.release()
            try {
                sharedContext?.release()
            } catch (e: IllegalArgumentException) {
            }
        }

    }
}
}
