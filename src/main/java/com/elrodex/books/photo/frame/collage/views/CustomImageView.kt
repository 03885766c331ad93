/*
 * An image view whose onDraw mirrors and rotates its drawable about the view centre. When a mask
 * is set, it keeps only the pixels where the mask is opaque, using a DST_IN layer. Setting a flip,
 * the rotation or the mask invalidates the view, so each change redraws at once.
 */
package com.elrodex.books.photo.frame.collage.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The editors' photo view: draws its image flipped/rotated as set, cut to [maskDrawable] when one is set. */
class CustomImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val maskPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) }

    val currentBitmap: Bitmap?
        get() = (drawable as? BitmapDrawable)?.bitmap

    var maskDrawable: Drawable? = null
        set(value) { field = value; invalidate() }
    var isLoader = false
    var isFlipX = false
        set(value) { field = value; invalidate() }
    var isFlipY = false
        set(value) { field = value; invalidate() }
    var rotationInDegrees = 0
        set(value) { field = value; invalidate() }

    /**
     * A null bitmap removes the mask.
     */
    fun setMaskBitmap(bitmap: Bitmap?, viewCount: Int, layoutType: Int) {
        maskDrawable = bitmap?.let { BitmapDrawable(resources, it) }
    }

    override fun onDraw(canvas: Canvas) {
        val mask = maskDrawable
        // An offscreen layer is needed only with a mask, so DST_IN composites against this view's
        // pixels alone; otherwise a plain save is enough.
        val layer = if (mask != null) canvas.saveLayer(null, null) else canvas.save()
        canvas.save()
        canvas.scale(if (isFlipX) -1f else 1f, if (isFlipY) -1f else 1f, width / 2f, height / 2f)
        canvas.rotate(rotationInDegrees.toFloat(), width / 2f, height / 2f)
        super.onDraw(canvas)
        canvas.restore()
        if (mask != null) {
            // When restored, this second layer merges into the first with DST_IN, keeping the
            // image only where the mask has alpha.
            canvas.saveLayer(null, maskPaint)
            mask.setBounds(0, 0, width, height)
            mask.draw(canvas)
        }
        // Pops both layers, the mask layer first, then the photo layer.
        canvas.restoreToCount(layer)
    }
}
