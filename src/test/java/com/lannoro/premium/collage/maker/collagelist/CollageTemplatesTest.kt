/*
 * Checks the geometry of the collage template catalog on a 900x600 canvas. Each layout must have
 * one cell per photo. Plain templates must cover the canvas by total area while keeping every
 * vertex inside it. Only the scrapbook card layout may set a clear-border index, and mask keys
 * must name existing cells. cells casts each shape to its vertex array, and area applies the
 * shoelace formula to it.
 */
package com.lannoro.premium.collage.maker.collagelist

import android.graphics.PointF
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class CollageTemplatesTest {

    private fun cells(layout: CollageLayout): List<Array<PointF>> =
        layout.shapeList.map { @Suppress("UNCHECKED_CAST") (it as Array<PointF>) }

    /**
     * Shoelace sum of the cross products of consecutive vertices, wrapping the last vertex to the
     * first. For the square (0,0),(2,0),(2,2),(0,2) the terms are 0+4+4+0=8, giving area 4. abs
     * makes the winding direction irrelevant.
     */
    private fun area(points: Array<PointF>): Float {
        var sum = 0f
        for (i in points.indices) {
            val a = points[i]
            val b = points[(i + 1) % points.size]
            sum += a.x * b.y - b.x * a.y
        }
        return abs(sum) / 2f
    }

    @Test
    fun everyTemplateHasOneCellPerPhoto() {
        for (count in listOf(3, 4, 5, 6, 8, 9)) {
            val layouts = Collage.getLayouts(count, 900, 600, false)
            assertTrue("no templates for $count", layouts.isNotEmpty())
            layouts.forEach { assertEquals("template for $count photos", count, it.shapeList.size) }
        }
        val scrap = CollageScrapBook(900, 600).collageLayoutList.map { it.shapeList.size }
        // The twelve scrapbook layouts, in order, with their cell counts.
        assertEquals(listOf(1, 2, 2, 3, 4, 5, 6, 6, 7, 7, 8, 9), scrap)
        // two and seven photos take the scrapbook templates of that many cells
        assertEquals(2, Collage.getLayouts(2, 900, 600, false).size)
        assertEquals(2, Collage.getLayouts(7, 900, 600, true).size)
    }

    @Test
    fun plainTemplatesTileTheWholeCanvas() {
        val plain = listOf(
            CollageThree(900, 600).collageLayoutList[0],
            CollageFour(900, 600).collageLayoutList[0],
            CollageScrapBook(900, 600).collageLayoutList.last()
        )
        for (layout in plain) {
            val total = cells(layout).sumOf { area(it).toDouble() }
            // The tolerance is a relative 1e-4, which is 54 square units of the 540000 total.
            assertEquals(900.0 * 600.0, total, 900.0 * 600.0 * 1e-4)
            cells(layout).flatMap { it.toList() }.forEach {
                // A 0.01 margin allows for float rounding on the edges.
                assertTrue(it.x in -0.01f..900.01f && it.y in -0.01f..600.01f)
            }
        }
    }

    @Test
    fun onlyTheCardLayoutClearsABorderAndMasksNameTheirCells() {
        val scrap = CollageScrapBook(900, 600).collageLayoutList
        assertEquals(listOf(5), scrap.indices.filter { scrap[it].porterDuffClearBorderIndex != -1 })
        assertEquals(scrap[5].shapeList.size - 1, scrap[5].porterDuffClearBorderIndex)
        val five = CollageFive(900, 600).collageLayoutList.filter { it.maskPairList.isNotEmpty() }
        assertTrue(five.isNotEmpty())
        five.forEach { layout -> layout.maskPairList.keys.forEach { assertTrue(it < layout.shapeList.size) } }
    }
}
