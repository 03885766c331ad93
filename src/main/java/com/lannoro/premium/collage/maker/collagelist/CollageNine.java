/*
 * Builds nine different ways to split a canvas of the given width and height into nine
 * axis-aligned rectangular cells. Each cell is a four-point PointF array. All coordinates are
 * fractions of the size, computed once into shared locals. Neighbouring cells reuse the same float
 * for a common edge, so in every layout they meet with no gap or overlap. Each group of nine
 * arrays is wrapped in a CollageLayout and appended to the inherited collageLayoutList, so list
 * positions follow the order of the blocks below.
 */
package com.lannoro.premium.collage.maker.collagelist;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Adds no fields or methods of its own. Its only behaviour is the constructor, which fills the
 * list it inherits from Collage.
 */
public final class CollageNine extends Collage {
    /**
     * width scales x coordinates and height scales y coordinates. For 1080 by 1920 the first cell of the
     * first layout spans x 0 to 270 and y 0 to 480. A zero size collapses every cell to zero area.
     */
    public CollageNine(int width, int height) {
        // Assigns a fresh list, replacing whatever the field held, so each instance ends up with
        // exactly the nine layouts added below.
        this.collageLayoutList = new ArrayList<>();
        // Most fractions use these float copies. The few products taken straight from the int
        // parameters give the same values, because int times float is computed in float.
        float h = height;
        float w = width;
        // Multiplying by zero keeps every edge written the same way. For a finite size, x0 and y0
        // are simply 0.
        float x0 = w * 0.0f;
        float y25 = 0.25f * h;
        float y0 = 0.0f * h;
        float x25 = w * 0.25f;
        float x75 = 0.75f * w;
        float y75 = 0.75f * h;
        float x100 = 1.0f * w;
        float y100 = 1.0f * h;
        // First layout is a three-by-three grid whose outer rows and columns are a quarter thick,
        // leaving a centre cell half the width and height. For 1080 by 1920 the centre spans x 270
        // to 810 and y 480 to 1440.
        ArrayList cells = new ArrayList();
        // Each array lists the four corners of one rectangle, but the starting corner and winding
        // direction change from cell to cell, so readers of these arrays cannot rely on a fixed
        // corner order.
        cells.add(new PointF[]{new PointF(x0, y25), new PointF(x0, y0), new PointF(x25, y0), new PointF(x25, y25)});
        cells.add(new PointF[]{new PointF(x25, y25), new PointF(x75, y25), new PointF(x75, y0), new PointF(x25, y0)});
        cells.add(new PointF[]{new PointF(x75, y0), new PointF(x100, y0), new PointF(x100, y25), new PointF(x75, y25)});
        cells.add(new PointF[]{new PointF(x0, y75), new PointF(x0, y25), new PointF(x25, y25), new PointF(x25, y75)});
        cells.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y75), new PointF(x25, y75), new PointF(x25, y100)});
        cells.add(new PointF[]{new PointF(x25, y75), new PointF(x75, y75), new PointF(x75, y100), new PointF(x25, y100)});
        cells.add(new PointF[]{new PointF(x75, y75), new PointF(x100, y75), new PointF(x100, y100), new PointF(x75, y100)});
        cells.add(new PointF[]{new PointF(x75, y75), new PointF(x75, y25), new PointF(x100, y25), new PointF(x100, y75)});
        // The centre cell comes last, at index 8. Before it come the three top cells, then left
        // middle, bottom left, bottom middle, bottom right and right middle.
        cells.add(new PointF[]{new PointF(x75, y75), new PointF(x75, y25), new PointF(x25, y25), new PointF(x25, y75)});
        // Becomes layout index 0 in the list.
        this.collageLayoutList.add(new CollageLayout(cells));
        ArrayList cells2 = new ArrayList();
        // Second layout keeps the first one's cell order on an even three-by-three grid. For 1080
        // by 1920, x33 is about 360, x66 about 720, y33 about 640 and y66 about 1280.
        float y33 = h * 0.3333333f;
        float x33 = 0.3333333f * w;
        cells2.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x33, y0), new PointF(x33, y33)});
        float x66 = 0.6666667f * w;
        cells2.add(new PointF[]{new PointF(x33, y33), new PointF(x66, y33), new PointF(x66, y0), new PointF(x33, y0)});
        cells2.add(new PointF[]{new PointF(x66, y0), new PointF(x100, y0), new PointF(x100, y33), new PointF(x66, y33)});
        float y66 = 0.6666667f * h;
        cells2.add(new PointF[]{new PointF(x0, y66), new PointF(x0, y33), new PointF(x33, y33), new PointF(x33, y66)});
        cells2.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y66), new PointF(x33, y66), new PointF(x33, y100)});
        cells2.add(new PointF[]{new PointF(x33, y66), new PointF(x66, y66), new PointF(x66, y100), new PointF(x33, y100)});
        cells2.add(new PointF[]{new PointF(x66, y66), new PointF(x100, y66), new PointF(x100, y100), new PointF(x66, y100)});
        cells2.add(new PointF[]{new PointF(x66, y66), new PointF(x66, y33), new PointF(x100, y33), new PointF(x100, y66)});
        cells2.add(new PointF[]{new PointF(x66, y66), new PointF(x66, y33), new PointF(x33, y33), new PointF(x33, y66)});
        // Becomes layout index 1.
        this.collageLayoutList.add(new CollageLayout(cells2));
        ArrayList cells3 = new ArrayList();
        // Computed from the int width but equal to w * 0.5f. Rows at quarter heights hold two halves
        // each three times, and the bottom quarter holds three thirds.
        float x50 = width * 0.5f;
        cells3.add(new PointF[]{new PointF(x0, y25), new PointF(x0, y0), new PointF(x50, y0), new PointF(x50, y25)});
        cells3.add(new PointF[]{new PointF(x50, y0), new PointF(x100, y0), new PointF(x100, y25), new PointF(x50, y25)});
        float y50 = 0.5f * h;
        cells3.add(new PointF[]{new PointF(x0, y50), new PointF(x0, y25), new PointF(x50, y25), new PointF(x50, y50)});
        cells3.add(new PointF[]{new PointF(x50, y50), new PointF(x50, y25), new PointF(x100, y25), new PointF(x100, y50)});
        cells3.add(new PointF[]{new PointF(x0, y75), new PointF(x0, y50), new PointF(x50, y50), new PointF(x50, y75)});
        cells3.add(new PointF[]{new PointF(x50, y75), new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y75)});
        // The bottom row switches to thirds, reusing x33 and x66 from the second layout, so its
        // inner edges do not line up with the x50 split in the rows above.
        cells3.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y75), new PointF(x33, y75), new PointF(x33, y100)});
        cells3.add(new PointF[]{new PointF(x33, y100), new PointF(x66, y100), new PointF(x66, y75), new PointF(x33, y75)});
        cells3.add(new PointF[]{new PointF(x66, y100), new PointF(x66, y75), new PointF(x100, y75), new PointF(x100, y100)});
        // Becomes layout index 2.
        this.collageLayoutList.add(new CollageLayout(cells3));
        ArrayList cells4 = new ArrayList();
        // A pinwheel around a centre cell. The left column is split at 0.375 of the height, the
        // bottom row at 0.375 of the width, the top row at 0.625 of the width and the right column
        // at 0.625 of the height. The 0.375 width value is x37 and the 0.625 height value is y62,
        // both defined later.
        float y37 = height * 0.375f;
        // For 1080 by 1920 this top-left cell spans x 0 to 270 and y 0 to 720, and the one beneath
        // it spans y 720 to 1440, so both are 720 tall.
        cells4.add(new PointF[]{new PointF(x0, y37), new PointF(x0, y0), new PointF(x25, y0), new PointF(x25, y37)});
        cells4.add(new PointF[]{new PointF(x0, y75), new PointF(x0, y37), new PointF(x25, y37), new PointF(x25, y75)});
        float x37 = 0.375f * w;
        cells4.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y75), new PointF(x37, y75), new PointF(x37, y100)});
        float x62 = 0.625f * w;
        // The top row is split at x62: for a 1080 width its two cells span x 270 to 675 and 675 to
        // 1080.
        cells4.add(new PointF[]{new PointF(x25, y25), new PointF(x62, y25), new PointF(x62, y0), new PointF(x25, y0)});
        cells4.add(new PointF[]{new PointF(x62, y25), new PointF(x100, y25), new PointF(x100, y0), new PointF(x62, y0)});
        cells4.add(new PointF[]{new PointF(x37, y75), new PointF(x75, y75), new PointF(x75, y100), new PointF(x37, y100)});
        // The centre cell sits at index 6 of this layout and covers 25 to 75 percent of each axis.
        // The eight others wrap around it, two per side.
        cells4.add(new PointF[]{new PointF(x25, y75), new PointF(x25, y25), new PointF(x75, y25), new PointF(x75, y75)});
        float y62 = height * 0.625f;
        // For a 1920 height, y62 is 1200, so the right column cells span y 480 to 1200 and 1200 to
        // 1920, each 270 wide at a 1080 width.
        cells4.add(new PointF[]{new PointF(x100, y25), new PointF(x75, y25), new PointF(x75, y62), new PointF(x100, y62)});
        cells4.add(new PointF[]{new PointF(x75, y100), new PointF(x100, y100), new PointF(x100, y62), new PointF(x75, y62)});
        // Becomes layout index 3.
        this.collageLayoutList.add(new CollageLayout(cells4));
        ArrayList cells5 = new ArrayList();
        // Fifth layout has a tall cell down the left from a third of the height to the bottom, and
        // two top cells split at a third of the width. To the right of the tall cell sit three
        // quarter-wide columns in two rows.
        cells5.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y33), new PointF(x25, y33), new PointF(x25, y100)});
        // The top-left cell reaches x33 while the tall cell below it stops at x25, so the vertical
        // edges in the top and lower parts do not line up.
        cells5.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x33, y0), new PointF(x33, y33)});
        cells5.add(new PointF[]{new PointF(x33, y33), new PointF(x100, y33), new PointF(x100, y0), new PointF(x33, y0)});
        cells5.add(new PointF[]{new PointF(x25, y33), new PointF(x50, y33), new PointF(x50, y66), new PointF(x25, y66)});
        cells5.add(new PointF[]{new PointF(x50, y66), new PointF(x50, y33), new PointF(x75, y33), new PointF(x75, y66)});
        cells5.add(new PointF[]{new PointF(x75, y66), new PointF(x75, y33), new PointF(x100, y33), new PointF(x100, y66)});
        cells5.add(new PointF[]{new PointF(x25, y100), new PointF(x50, y100), new PointF(x50, y66), new PointF(x25, y66)});
        cells5.add(new PointF[]{new PointF(x50, y100), new PointF(x75, y100), new PointF(x75, y66), new PointF(x50, y66)});
        cells5.add(new PointF[]{new PointF(x75, y100), new PointF(x100, y100), new PointF(x100, y66), new PointF(x75, y66)});
        // Becomes layout index 4.
        this.collageLayoutList.add(new CollageLayout(cells5));
        ArrayList cells6 = new ArrayList();
        // Sixth layout fills the upper half with two rows of three thirds. Each row is a quarter
        // of the height, so 480 tall for 1920.
        cells6.add(new PointF[]{new PointF(x0, y25), new PointF(x0, y0), new PointF(x33, y0), new PointF(x33, y25)});
        cells6.add(new PointF[]{new PointF(x33, y0), new PointF(x66, y0), new PointF(x66, y25), new PointF(x33, y25)});
        cells6.add(new PointF[]{new PointF(x66, y25), new PointF(x66, y0), new PointF(x100, y0), new PointF(x100, y25)});
        cells6.add(new PointF[]{new PointF(x0, y50), new PointF(x0, y25), new PointF(x33, y25), new PointF(x33, y50)});
        cells6.add(new PointF[]{new PointF(x33, y50), new PointF(x66, y50), new PointF(x66, y25), new PointF(x33, y25)});
        cells6.add(new PointF[]{new PointF(x66, y50), new PointF(x100, y50), new PointF(x100, y25), new PointF(x66, y25)});
        // One large cell covers two thirds of the width across the lower half, for 1080 by 1920
        // about x 0 to 720 and y 960 to 1920.
        cells6.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y50), new PointF(x66, y50), new PointF(x66, y100)});
        // The remaining right third of the lower half is split at y75 into two cells, each 480
        // tall for a 1920 height.
        cells6.add(new PointF[]{new PointF(x100, y50), new PointF(x66, y50), new PointF(x66, y75), new PointF(x100, y75)});
        cells6.add(new PointF[]{new PointF(x66, y100), new PointF(x66, y75), new PointF(x100, y75), new PointF(x100, y100)});
        // Becomes layout index 5.
        this.collageLayoutList.add(new CollageLayout(cells6));
        ArrayList cells7 = new ArrayList();
        // Seventh layout cuts the width into fifths. For a 1080 width, x20 to x80 are about 216,
        // 432, 648 and 864.
        float x20 = width * 0.2f;
        float x40 = width * 0.4f;
        float x60 = width * 0.6f;
        float x80 = width * 0.8f;
        // A full-height strip one fifth wide fills the left edge. The other eight cells sit to its
        // right in two half-height rows of four, top row first, each row added left to right.
        cells7.add(new PointF[]{new PointF(x0, y0), new PointF(x0, y100), new PointF(x20, y100), new PointF(x20, y0)});
        cells7.add(new PointF[]{new PointF(x40, y0), new PointF(x20, y0), new PointF(x20, y50), new PointF(x40, y50)});
        cells7.add(new PointF[]{new PointF(x60, y0), new PointF(x40, y0), new PointF(x40, y50), new PointF(x60, y50)});
        cells7.add(new PointF[]{new PointF(x80, y0), new PointF(x60, y0), new PointF(x60, y50), new PointF(x80, y50)});
        cells7.add(new PointF[]{new PointF(x80, y0), new PointF(x100, y0), new PointF(x100, y50), new PointF(x80, y50)});
        cells7.add(new PointF[]{new PointF(x20, y100), new PointF(x40, y100), new PointF(x40, y50), new PointF(x20, y50)});
        cells7.add(new PointF[]{new PointF(x40, y100), new PointF(x60, y100), new PointF(x60, y50), new PointF(x40, y50)});
        cells7.add(new PointF[]{new PointF(x60, y100), new PointF(x80, y100), new PointF(x80, y50), new PointF(x60, y50)});
        cells7.add(new PointF[]{new PointF(x80, y100), new PointF(x100, y100), new PointF(x100, y50), new PointF(x80, y50)});
        // Becomes layout index 6.
        this.collageLayoutList.add(new CollageLayout(cells7));
        ArrayList cells8 = new ArrayList();
        // Eighth layout uses three rows a third tall. From top to bottom they hold four quarters,
        // then two halves, then three thirds.
        cells8.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x25, y0), new PointF(x25, y33)});
        cells8.add(new PointF[]{new PointF(x25, y33), new PointF(x50, y33), new PointF(x50, y0), new PointF(x25, y0)});
        cells8.add(new PointF[]{new PointF(x50, y33), new PointF(x75, y33), new PointF(x75, y0), new PointF(x50, y0)});
        cells8.add(new PointF[]{new PointF(x75, y33), new PointF(x100, y33), new PointF(x100, y0), new PointF(x75, y0)});
        cells8.add(new PointF[]{new PointF(x0, y66), new PointF(x0, y33), new PointF(x50, y33), new PointF(x50, y66)});
        cells8.add(new PointF[]{new PointF(x50, y66), new PointF(x100, y66), new PointF(x100, y33), new PointF(x50, y33)});
        cells8.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y66), new PointF(x33, y66), new PointF(x33, y100)});
        cells8.add(new PointF[]{new PointF(x33, y100), new PointF(x66, y100), new PointF(x66, y66), new PointF(x33, y66)});
        cells8.add(new PointF[]{new PointF(x66, y100), new PointF(x100, y100), new PointF(x100, y66), new PointF(x66, y66)});
        // Becomes layout index 7.
        this.collageLayoutList.add(new CollageLayout(cells8));
        ArrayList cells9 = new ArrayList();
        // Ninth layout keeps the eighth's top row of quarters but swaps the other two: thirds in
        // the middle row and halves in the bottom row.
        cells9.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x25, y0), new PointF(x25, y33)});
        cells9.add(new PointF[]{new PointF(x25, y33), new PointF(x50, y33), new PointF(x50, y0), new PointF(x25, y0)});
        cells9.add(new PointF[]{new PointF(x50, y33), new PointF(x75, y33), new PointF(x75, y0), new PointF(x50, y0)});
        cells9.add(new PointF[]{new PointF(x75, y33), new PointF(x100, y33), new PointF(x100, y0), new PointF(x75, y0)});
        cells9.add(new PointF[]{new PointF(x0, y66), new PointF(x0, y33), new PointF(x33, y33), new PointF(x33, y66)});
        cells9.add(new PointF[]{new PointF(x33, y66), new PointF(x66, y66), new PointF(x66, y33), new PointF(x33, y33)});
        cells9.add(new PointF[]{new PointF(x66, y66), new PointF(x100, y66), new PointF(x100, y33), new PointF(x66, y33)});
        cells9.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y66), new PointF(x50, y66), new PointF(x50, y100)});
        cells9.add(new PointF[]{new PointF(x50, y100), new PointF(x100, y100), new PointF(x100, y66), new PointF(x50, y66)});
        // Last append, at layout index 8. The list now holds nine layouts, each with nine cells.
        this.collageLayoutList.add(new CollageLayout(cells9));
    }
}
