/*
 * Renders CollageView at 300x200 with Robolectric's native graphics and samples pixels against a
 * magenta background. It checks that templates are covered by photos, that padding opens
 * background gaps between cells, and that a filtered bitmap changes what is drawn while the cell
 * keeps its source bitmap. render measures exactly, lays the view out and draws it into a fresh
 * bitmap, so each call shows the current template and padding.
 */
package com.lannoro.premium.collage.maker.collageview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollageViewTest {
    private val bg = Color.MAGENTA

    /**
     * Photo i is filled with rgb(20i, 100, 40). Its green of 100 can never equal magenta's 0, so
     * no photo pixel can pass for the background.
     */
    private fun photos(n: Int) = Array<Bitmap?>(n) { i ->
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(20 * i, 100, 40)) }
    }

    private fun render(view: CollageView): Bitmap {
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 300, 200)
        return Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    @Test
    fun templatesCoverTheCanvasWithPhotos() {
        for (n in 2..9) {
            val view = CollageView(ApplicationProvider.getApplicationContext(), photos(n), false, null, null)
            view.setPatternPaintColor(bg)
            render(view)
            // every 4-photo template and the first of each other count tile the canvas (some later
            // ones leave gaps by design: diamonds, masked cells)
            for (index in if (n == 4) view.shapeLayoutList!!.indices else 0..0) {
                view.layoutIndex = index
                val shot = render(view)
                // Samples a grid of 30 by 20 points, from 5 to 295 and from 5 to 195 in steps of
                // 10.
                for (x in 5 until 300 step 10) for (y in 5 until 200 step 10) {
                    assertNotEquals("$n photos, template $index shows the background at $x,$y", bg, shot.getPixel(x, y))
                }
            }
        }
    }

    @Test
    fun paddingShowsTheBackgroundBetweenCellsAndAFilterKeepsTheSource() {
        val view = CollageView(ApplicationProvider.getApplicationContext(), photos(4), false, null, null)
        view.setPatternPaintColor(bg)
        render(view)
        view.setCollagePadding(10f)
        val shot = render(view)
        // first 2x2 template: the cross between the cells is background, the cells keep their photos
        assertEquals(bg, shot.getPixel(150, 100))
        assertNotEquals(bg, shot.getPixel(75, 50))
        val cell = view.shapeLayoutList!![0]!!.shapeArr[0]!!
        val source = cell.sourceBitmap
        cell.setBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }, true)
        assertEquals(source, cell.sourceBitmap)
        assertEquals(Color.BLUE, render(view).getPixel(shapeCentre(cell).first, shapeCentre(cell).second))
    }

    /**
     * Averages the vertex coordinates and truncates them to Int. For a rectangular cell this is
     * its centre.
     */
    private fun shapeCentre(s: Shape) = Pair(s.points.map { it.x }.average().toInt(), s.points.map { it.y }.average().toInt())
}
