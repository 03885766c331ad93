/*
 * Adds a DST_IN pass to dispatchDraw. Children draw into an offscreen layer, and the mask is
 * stretched over the whole view in a second layer whose paint keeps the first only where the mask
 * has alpha.
 */
package custom_overriden

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

/** A frame whose children show only where the mask set by [setMask] is opaque. */
class MaskableFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val maskPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) }
    private var mask: Drawable? = null

    fun setMask(drawable: Drawable) {
        mask = drawable
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // With no mask, children draw normally without an offscreen layer.
        val m = mask ?: return super.dispatchDraw(canvas)
        val layer = canvas.saveLayer(null, null)
        super.dispatchDraw(canvas)
        canvas.saveLayer(null, maskPaint)
        m.setBounds(0, 0, width, height)
        m.draw(canvas)
        // Merges the mask layer, then the children's layer, onto the canvas.
        canvas.restoreToCount(layer)
    }
}
