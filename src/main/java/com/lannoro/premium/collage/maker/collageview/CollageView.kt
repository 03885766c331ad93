/*
 * On each size change, builds a ShapeLayout for every template Collage.getLayouts gives for the
 * photo count, then draws the one at layoutIndex. The background is photo 0 blurred, a tiled
 * pattern or a colour. Each cell is a padded, optionally rounded polygon that clips its photo,
 * with an optional mask and, in scrapbook mode, a nine-patch shadow. Placement lives in paramList:
 * one Parameter per photo, shared by the Shape at that index in every template. Touch picks the
 * topmost cell under the finger, reports it and drags its offset.
 */
package com.lannoro.premium.collage.maker.collageview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.NinePatchDrawable
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.lannoro.premium.collage.maker.collagelist.Collage
import com.lannoro.premium.collage.maker.utils.Parameter
import kotlin.math.max

/**
 * Draws the photos into the cells of one template of the collage list; every template of the photo
 * count is built on size change and layoutIndex picks the one drawn. Placement is kept per photo,
 * so it holds across templates.
 */
class CollageView(
    context: Context,
    private val bitmaps: Array<Bitmap?>,
    private val isScrapBook: Boolean,
    params: Array<Parameter>?,
    private val shadow: NinePatchDrawable?
) : View(context) {
    /**
     * Null until the first onSizeChanged; until then onDraw paints only the background and touches
     * are ignored.
     */
    var shapeLayoutList: ArrayList<ShapeLayout?>? = null
    /**
     * An index past the list draws only the background and ignores touches.
     */
    var layoutIndex = 0
        set(value) {
            field = value
            postInvalidate()
        }
    var blurRadius = 10
    var onShapeClick: ((Int) -> Unit)? = null

    /**
     * Without saved params, each photo starts at scale 1 with no offset.
     */
    private val paramList = params ?: Array(bitmaps.size) { Parameter() }
    private var padding = 0f
    private var radius = 0f
    private var blurBitmap: Bitmap? = null
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val cellPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val photoPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val srcInPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
    private val dstInPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }
    /**
     * Index of the cell being dragged, or -1 when the last down missed every cell.
     */
    private var touched = -1
    private var lastX = 0f
    private var lastY = 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Photos already filtered or cropped stay in their cells when the view is resized.
        val old = shapeLayoutList?.firstOrNull()?.shapeArr
        // Replaces every template. Bitmaps carry over only from the first old template, matched by
        // cell index.
        shapeLayoutList = Collage.getLayouts(bitmaps.size, w, h, isScrapBook).mapTo(ArrayList()) { layout ->
            ShapeLayout(Array(layout.shapeList.size) { i ->
                @Suppress("UNCHECKED_CAST")
                val points = layout.shapeList[i] as Array<PointF>
                val b = bounds(points)
                val mask = layout.maskPairList[i]?.let {
                    ContextCompat.getDrawable(context, it.maskRes)
                        ?.toBitmap(max(1, b.width().toInt()), max(1, b.height().toInt()))
                }
                val prev = old?.getOrNull(i)
                // A cropped source from the earlier shape wins over the original photo.
                Shape(points, prev?.sourceBitmap ?: bitmaps[i], mask).apply {
                    // The displayed bitmap, possibly filtered, carries over too.
                    prev?.let { bitmap = it.bitmap }
                    // The same Parameter object sits at index i of every template.
                    param = paramList[i]
                }
            }, layout.porterDuffClearBorderIndex)
        }
    }

    /** Background: photo 0 blurred by radius (0..25), covering the view. */
    fun setBlurBitmap(radius: Int) {
        blurRadius = radius
        blurBitmap = bitmaps.firstOrNull()?.let {
            // Shrinking by radius+1 and then stretching with bitmap filtering gives the blur. For
            // example, radius 10 turns a 1100x800 photo into 100x72.
            Bitmap.createScaledBitmap(it, max(1, it.width / (radius + 1)), max(1, it.height / (radius + 1)), true)
        }
        postInvalidate()
    }

    fun setPatternPaintBitmap(bitmap: Bitmap) {
        // Clearing the blur makes drawBackground fall back to bgPaint.
        blurBitmap = null
        bgPaint.shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        postInvalidate()
    }

    fun setPatternPaintColor(color: Int) {
        blurBitmap = null
        bgPaint.shader = null
        bgPaint.color = color
        postInvalidate()
    }

    /**
     * Returns the live array itself, so edits through it move photos directly.
     */
    fun getCurrentParams(): Array<Parameter> = paramList

    fun updateParamList(params: Array<Parameter>) {
        // Writes into the existing objects so every template's Shapes see the change. Entries
        // beyond paramList's size are ignored.
        for (i in params.indices) {
            paramList.getOrNull(i)?.let {
                it.scale = params[i].scale
                it.dx = params[i].dx
                it.dy = params[i].dy
            }
        }
        postInvalidate()
    }

    fun setCollagePadding(px: Float) {
        padding = px
        postInvalidate()
    }

    fun setCollageRadius(px: Float) {
        radius = px
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        val layout = shapeLayoutList?.getOrNull(layoutIndex) ?: return
        // The band is 10 dp; at density 2, the clip is inset padding-20 px, that is 20 px wider on
        // each side than the padded cell.
        val band = 10f * resources.displayMetrics.density
        layout.shapeArr.forEachIndexed { i, shape ->
            shape ?: return@forEachIndexed
            if (i == layout.clearIndex) {
                canvas.save()
                // Repaints the background over that enlarged area, wiping what earlier cells drew
                // there, before this cell's photo goes on top.
                canvas.clipPath(polygon(shape.points, padding - band))
                drawBackground(canvas)
                canvas.restore()
            }
            val path = polygon(shape.points, padding)
            val r = RectF()
            path.computeBounds(r, true)
            if (isScrapBook && shadow != null) {
                val pad = Rect()
                shadow.getPadding(pad)
                // The shadow grows by the nine-patch padding so its edges fall outside the cell.
                shadow.setBounds(r.left.toInt() - pad.left, r.top.toInt() - pad.top, r.right.toInt() + pad.right, r.bottom.toInt() + pad.bottom)
                shadow.draw(canvas)
            }
            // The layer is bounded to the cell so SRC_IN and DST_IN composite only against this
            // cell's shape.
            val layer = canvas.saveLayer(r, null)
            cellPaint.pathEffect = if (radius > 0) CornerPathEffect(radius) else null
            // The opaque path is the alpha shape; SRC_IN then keeps the photo only inside it, with
            // corners rounded when radius is above 0.
            canvas.drawPath(path, cellPaint)
            shape.bitmap?.let { canvas.drawBitmap(it, fit(it, r, shape.param), srcInPaint) }
            // The mask is stretched to the cell bounds, and DST_IN keeps the cell only where the
            // mask is opaque.
            shape.mask?.let { canvas.drawBitmap(it, null, r, dstInPaint) }
            canvas.restoreToCount(layer)
        }
    }

    private fun drawBackground(canvas: Canvas) {
        val b = blurBitmap
        if (b != null) {
            // With no placement, the blur is centre-cropped to fill the whole view.
            canvas.drawBitmap(b, fit(b, RectF(0f, 0f, width.toFloat(), height.toFloat()), null), photoPaint)
        } else {
            canvas.drawPaint(bgPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val shapes = shapeLayoutList?.getOrNull(layoutIndex)?.shapeArr ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // lastOrNull picks the highest index, which is the cell drawn last and so on top.
                touched = shapes.indices.lastOrNull { i -> shapes[i]?.let { inside(it.points, event.x, event.y) } == true } ?: -1
                if (touched >= 0) onShapeClick?.invoke(touched)
            }
            // Moves shift the shared Parameter; with no touched cell they do nothing.
            MotionEvent.ACTION_MOVE -> shapes.getOrNull(touched)?.param?.let {
                it.dx += event.x - lastX
                it.dy += event.y - lastY
                invalidate()
            }
        }
        // Updated on every event so the next move's delta is measured from here.
        lastX = event.x
        lastY = event.y
        // Returning false on a missed down makes the view get no further events of that gesture.
        return touched >= 0
    }

    private fun bounds(points: Array<PointF>) = RectF(
        points.minOf { it.x }, points.minOf { it.y }, points.maxOf { it.x }, points.maxOf { it.y }
    )

    /** The cell shrunk by inset on each side (grown when negative). */
    private fun polygon(points: Array<PointF>, inset: Float): Path {
        val b = bounds(points)
        // Scales toward the bounds centre: a 200 px wide cell with inset 10 gives 180/200 = 0.9,
        // or 10 px off each side. A zero-width side keeps 1, and an inset over half the size
        // collapses to 0.
        val sx = if (b.width() > 0) ((b.width() - 2 * inset) / b.width()).coerceAtLeast(0f) else 1f
        val sy = if (b.height() > 0) ((b.height() - 2 * inset) / b.height()).coerceAtLeast(0f) else 1f
        val path = Path()
        points.forEachIndexed { i, p ->
            val x = b.centerX() + (p.x - b.centerX()) * sx
            val y = b.centerY() + (p.y - b.centerY()) * sy
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
        return path
    }

    /** Centre-crop of the bitmap over the rect, then the photo's own zoom and offset. */
    private fun fit(b: Bitmap, r: RectF, p: Parameter?): Matrix {
        // The larger ratio fills the rect: a 1000x500 bitmap in 200x200 gives max(0.2, 0.4) = 0.4,
        // so 400x200, centred with 100 px overhanging each side, plus dx and dy.
        val s = max(r.width() / b.width, r.height() / b.height) * (p?.scale ?: 1f)
        return Matrix().apply {
            setScale(s, s)
            postTranslate(r.centerX() - b.width * s / 2 + (p?.dx ?: 0f), r.centerY() - b.height * s / 2 + (p?.dy ?: 0f))
        }
    }

    private fun inside(p: Array<PointF>, x: Float, y: Float): Boolean {
        var c = false
        // j trails i, so the first edge checked is the closing one from the last point to the
        // first.
        var j = p.size - 1
        for (i in p.indices) {
            // Even-odd ray cast: each edge that spans y and crosses to the right of x flips the
            // result. The span test also keeps the denominator nonzero.
            if ((p[i].y > y) != (p[j].y > y) && x < (p[j].x - p[i].x) * (y - p[i].y) / (p[j].y - p[i].y) + p[i].x) c = !c
            j = i
        }
        return c
    }
}
