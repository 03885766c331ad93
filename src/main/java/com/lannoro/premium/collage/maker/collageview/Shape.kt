package com.lannoro.premium.collage.maker.collageview

import android.graphics.Bitmap
import android.graphics.PointF
import com.lannoro.premium.collage.maker.utils.Parameter

/**
 * One cell of a template: its corner points, the photo drawn in it and an optional mask.
 */
class Shape(val points: Array<PointF>, bitmap: Bitmap?, val mask: Bitmap?) {
    var sourceBitmap: Bitmap? = bitmap
    var bitmap: Bitmap? = bitmap
    var param = Parameter()

    /**
     * A filter result keeps the source and the placement; any other bitmap (a crop) becomes the new
     * source and is fitted to the cell again.
     */
    fun setBitmap(b: Bitmap?, isFilter: Boolean) {
        bitmap = b
        if (!isFilter) {
            sourceBitmap = b
            param.scale = 1f
            param.dx = 0f
            param.dy = 0f
        }
    }
}

/**
 * One template: its cells, and the cell that clears a band around itself (-1: none).
 */
class ShapeLayout(val shapeArr: Array<Shape?>, val clearIndex: Int)
