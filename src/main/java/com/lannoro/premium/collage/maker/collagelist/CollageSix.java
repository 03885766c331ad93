/*
 * Builds a fixed set of thirteen six-cell collage layouts, scaled to a given pixel width and
 * height. The constructor first turns a few fractions into absolute x and y grid positions. It
 * then describes every cell as four PointF corners of an axis-aligned rectangle built only from
 * those positions. Each group of six corner arrays is wrapped in a CollageLayout and appended to
 * the inherited collageLayoutList, so the list holds the layouts in the order they are written
 * here.
 */
package com.lannoro.premium.collage.maker.collagelist;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Declares no fields of its own; its only member is the constructor, which fills the list it
 * inherits from Collage.
 */
public final class CollageSix extends Collage {
    /**
     * width and height are used directly as pixel extents, so every corner lands in 0..width by
     * 0..height; passing zero for either collapses each cell onto a line or a point.
     */
    public CollageSix(int width, int height) {
        // A fresh list replaces whatever collageLayoutList held before, so layouts are never mixed
        // in. They are appended in the order below, which makes the first block layout 0 and the
        // last block layout 12.
        this.collageLayoutList = new ArrayList<>();
        // Grid lines as fractions of the collage width and height
        float left = ((float) width) * 0.0f;
        // The thirds are float approximations, so for width 900 oneThirdX comes out a hair under
        // 300 rather than exactly 300. Neighbouring cells still meet with no gap because both use
        // the same variable for their shared edge.
        float oneThirdX = ((float) width) * 0.3333333f;
        float twoThirdsX = ((float) width) * 0.6666667f;
        float right = ((float) width) * 1.0f;
        float halfX = ((float) width) * 0.5f;
        float quarterX = ((float) width) * 0.25f;
        float threeQuartersX = ((float) width) * 0.75f;
        // Vertical positions mirror the horizontal ones but scale by height, so for a 600 px tall
        // canvas oneThirdY is about 200, halfY 300 and twoThirdsY about 400.
        float top = ((float) height) * 0.0f;
        float oneThirdY = ((float) height) * 0.3333333f;
        float twoThirdsY = ((float) height) * 0.6666667f;
        float bottom = ((float) height) * 1.0f;
        // fiveTwelfthsY is 0.4166667 of the height, for example 500 on a 1200 px canvas; only the
        // eighth layout uses it, to split its right side a little above the middle.
        float fiveTwelfthsY = ((float) height) * 0.4166667f;
        float halfY = ((float) height) * 0.5f;
        float quarterY = ((float) height) * 0.25f;
        float threeQuartersY = ((float) height) * 0.75f;
        // Each entry is a PointF[4] giving one rectangle's corners. The corner order is not
        // uniform: some cells start at a bottom corner, others at a top or right corner, and the
        // winding direction varies too.
        ArrayList cells = new ArrayList();
        // First layout: a full-height left column from x 0 to one third, split at two thirds of
        // the height. Beside it, the right part has three bands at the thirds of the height: a top
        // strip and a middle strip each span from one third to the right edge, and a bottom strip
        // is cut again at two thirds of the width.
        cells.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(oneThirdX, twoThirdsY), new PointF(oneThirdX, top), new PointF(left, top)});
        cells.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(oneThirdX, twoThirdsY), new PointF(oneThirdX, bottom)});
        cells.add(new PointF[]{new PointF(oneThirdX, bottom), new PointF(twoThirdsX, bottom), new PointF(twoThirdsX, twoThirdsY), new PointF(oneThirdX, twoThirdsY)});
        cells.add(new PointF[]{new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(twoThirdsX, twoThirdsY)});
        cells.add(new PointF[]{new PointF(oneThirdX, oneThirdY), new PointF(right, oneThirdY), new PointF(right, twoThirdsY), new PointF(oneThirdX, twoThirdsY)});
        cells.add(new PointF[]{new PointF(right, oneThirdY), new PointF(right, top), new PointF(oneThirdX, top), new PointF(oneThirdX, oneThirdY)});
        // Wraps the six rectangles as one layout; together they tile the whole canvas with no
        // overlap, and the same holds for every layout in this constructor.
        this.collageLayoutList.add(new CollageLayout(cells));
        ArrayList cells2 = new ArrayList();
        // Second layout: three full-width rows at the thirds of the height, with the bottom row
        // cut at two thirds of the width, the middle row at half and the top row at one third.
        cells2.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, bottom)});
        cells2.add(new PointF[]{new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(twoThirdsX, twoThirdsY)});
        cells2.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(left, oneThirdY), new PointF(halfX, oneThirdY), new PointF(halfX, twoThirdsY)});
        cells2.add(new PointF[]{new PointF(halfX, oneThirdY), new PointF(right, oneThirdY), new PointF(right, twoThirdsY), new PointF(halfX, twoThirdsY)});
        cells2.add(new PointF[]{new PointF(left, oneThirdY), new PointF(left, top), new PointF(oneThirdX, top), new PointF(oneThirdX, oneThirdY)});
        cells2.add(new PointF[]{new PointF(right, top), new PointF(oneThirdX, top), new PointF(oneThirdX, oneThirdY), new PointF(right, oneThirdY)});
        this.collageLayoutList.add(new CollageLayout(cells2));
        ArrayList cells3 = new ArrayList();
        // Third layout: the same three rows, cut at one third in the bottom row, at half in the
        // middle row and at one third in the top row.
        cells3.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(oneThirdX, twoThirdsY), new PointF(oneThirdX, bottom)});
        cells3.add(new PointF[]{new PointF(oneThirdX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(oneThirdX, twoThirdsY)});
        cells3.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(left, oneThirdY), new PointF(halfX, oneThirdY), new PointF(halfX, twoThirdsY)});
        cells3.add(new PointF[]{new PointF(halfX, oneThirdY), new PointF(right, oneThirdY), new PointF(right, twoThirdsY), new PointF(halfX, twoThirdsY)});
        cells3.add(new PointF[]{new PointF(left, oneThirdY), new PointF(left, top), new PointF(oneThirdX, top), new PointF(oneThirdX, oneThirdY)});
        cells3.add(new PointF[]{new PointF(right, oneThirdY), new PointF(right, top), new PointF(oneThirdX, top), new PointF(oneThirdX, oneThirdY)});
        this.collageLayoutList.add(new CollageLayout(cells3));
        ArrayList cells4 = new ArrayList();
        // Fourth layout: all three rows are cut at one third, giving a narrow left column of three
        // cells beside three wide cells.
        cells4.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(oneThirdX, twoThirdsY), new PointF(oneThirdX, bottom)});
        cells4.add(new PointF[]{new PointF(oneThirdX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(oneThirdX, twoThirdsY)});
        cells4.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(left, oneThirdY), new PointF(oneThirdX, oneThirdY), new PointF(oneThirdX, twoThirdsY)});
        cells4.add(new PointF[]{new PointF(oneThirdX, oneThirdY), new PointF(right, oneThirdY), new PointF(right, twoThirdsY), new PointF(oneThirdX, twoThirdsY)});
        cells4.add(new PointF[]{new PointF(left, oneThirdY), new PointF(left, top), new PointF(oneThirdX, top), new PointF(oneThirdX, oneThirdY)});
        cells4.add(new PointF[]{new PointF(right, oneThirdY), new PointF(right, top), new PointF(oneThirdX, top), new PointF(oneThirdX, oneThirdY)});
        this.collageLayoutList.add(new CollageLayout(cells4));
        ArrayList cells5 = new ArrayList();
        // Fifth layout: a regular two-column, three-row grid with every row split at halfX.
        cells5.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(halfX, twoThirdsY), new PointF(halfX, bottom)});
        cells5.add(new PointF[]{new PointF(halfX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(halfX, twoThirdsY)});
        cells5.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(left, oneThirdY), new PointF(halfX, oneThirdY), new PointF(halfX, twoThirdsY)});
        cells5.add(new PointF[]{new PointF(halfX, oneThirdY), new PointF(right, oneThirdY), new PointF(right, twoThirdsY), new PointF(halfX, twoThirdsY)});
        cells5.add(new PointF[]{new PointF(left, oneThirdY), new PointF(left, top), new PointF(halfX, top), new PointF(halfX, oneThirdY)});
        cells5.add(new PointF[]{new PointF(right, oneThirdY), new PointF(right, top), new PointF(halfX, top), new PointF(halfX, oneThirdY)});
        this.collageLayoutList.add(new CollageLayout(cells5));
        ArrayList cells6 = new ArrayList();
        // Sixth layout: the bottom and top rows are cut at two thirds and the middle row at one
        // third, so the wide cell swaps sides in the middle row.
        cells6.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, bottom)});
        cells6.add(new PointF[]{new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(twoThirdsX, twoThirdsY)});
        cells6.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(left, oneThirdY), new PointF(oneThirdX, oneThirdY), new PointF(oneThirdX, twoThirdsY)});
        cells6.add(new PointF[]{new PointF(oneThirdX, oneThirdY), new PointF(right, oneThirdY), new PointF(right, twoThirdsY), new PointF(oneThirdX, twoThirdsY)});
        cells6.add(new PointF[]{new PointF(left, oneThirdY), new PointF(left, top), new PointF(twoThirdsX, top), new PointF(twoThirdsX, oneThirdY)});
        cells6.add(new PointF[]{new PointF(right, oneThirdY), new PointF(right, top), new PointF(twoThirdsX, top), new PointF(twoThirdsX, oneThirdY)});
        this.collageLayoutList.add(new CollageLayout(cells6));
        ArrayList cells7 = new ArrayList();
        // Seventh layout drops the row pattern. Two quarter-width cells sit at the top-left above
        // a half-width block reaching the bottom. A right-hand block covers the top two thirds,
        // and two quarter-width cells fill the bottom-right corner.
        cells7.add(new PointF[]{new PointF(left, oneThirdY), new PointF(quarterX, oneThirdY), new PointF(quarterX, top), new PointF(left, top)});
        cells7.add(new PointF[]{new PointF(quarterX, oneThirdY), new PointF(halfX, oneThirdY), new PointF(halfX, top), new PointF(quarterX, top)});
        cells7.add(new PointF[]{new PointF(right, top), new PointF(halfX, top), new PointF(halfX, twoThirdsY), new PointF(right, twoThirdsY)});
        cells7.add(new PointF[]{new PointF(left, bottom), new PointF(left, oneThirdY), new PointF(halfX, oneThirdY), new PointF(halfX, bottom)});
        // threeQuartersX splits the bottom-right corner, so for width 800 the two small cells span
        // 400..600 and 600..800.
        cells7.add(new PointF[]{new PointF(halfX, bottom), new PointF(threeQuartersX, bottom), new PointF(threeQuartersX, twoThirdsY), new PointF(halfX, twoThirdsY)});
        cells7.add(new PointF[]{new PointF(threeQuartersX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(threeQuartersX, twoThirdsY)});
        this.collageLayoutList.add(new CollageLayout(cells7));
        ArrayList cells8 = new ArrayList();
        // Eighth layout: a left column of three equal thirds. To its right, two cells split at
        // twoThirdsX sit above fiveTwelfthsY, and one wide cell fills the rest down to the bottom.
        cells8.add(new PointF[]{new PointF(left, oneThirdY), new PointF(oneThirdX, oneThirdY), new PointF(oneThirdX, top), new PointF(left, top)});
        cells8.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(oneThirdX, twoThirdsY), new PointF(oneThirdX, oneThirdY), new PointF(left, oneThirdY)});
        cells8.add(new PointF[]{new PointF(left, bottom), new PointF(oneThirdX, bottom), new PointF(oneThirdX, twoThirdsY), new PointF(left, twoThirdsY)});
        // With a 1200 px height, the upper right cells are 500 px tall and the lower wide cell is
        // 700 px, because the split sits at five twelfths rather than at a third or a half.
        cells8.add(new PointF[]{new PointF(oneThirdX, top), new PointF(twoThirdsX, top), new PointF(twoThirdsX, fiveTwelfthsY), new PointF(oneThirdX, fiveTwelfthsY)});
        cells8.add(new PointF[]{new PointF(twoThirdsX, top), new PointF(right, top), new PointF(right, fiveTwelfthsY), new PointF(twoThirdsX, fiveTwelfthsY)});
        cells8.add(new PointF[]{new PointF(oneThirdX, bottom), new PointF(right, bottom), new PointF(right, fiveTwelfthsY), new PointF(oneThirdX, fiveTwelfthsY)});
        this.collageLayoutList.add(new CollageLayout(cells8));
        ArrayList cells9 = new ArrayList();
        // Ninth layout: a three-column, two-row grid, with columns at the thirds of the width and
        // the rows split at halfY.
        cells9.add(new PointF[]{new PointF(left, bottom), new PointF(left, halfY), new PointF(oneThirdX, halfY), new PointF(oneThirdX, bottom)});
        cells9.add(new PointF[]{new PointF(left, halfY), new PointF(left, top), new PointF(oneThirdX, top), new PointF(oneThirdX, halfY)});
        cells9.add(new PointF[]{new PointF(oneThirdX, top), new PointF(twoThirdsX, top), new PointF(twoThirdsX, halfY), new PointF(oneThirdX, halfY)});
        cells9.add(new PointF[]{new PointF(oneThirdX, bottom), new PointF(twoThirdsX, bottom), new PointF(twoThirdsX, halfY), new PointF(oneThirdX, halfY)});
        cells9.add(new PointF[]{new PointF(twoThirdsX, top), new PointF(right, top), new PointF(right, halfY), new PointF(twoThirdsX, halfY)});
        cells9.add(new PointF[]{new PointF(right, halfY), new PointF(right, bottom), new PointF(twoThirdsX, bottom), new PointF(twoThirdsX, halfY)});
        this.collageLayoutList.add(new CollageLayout(cells9));
        ArrayList cells10 = new ArrayList();
        // Tenth layout: a top row of three equal cells, and a right column with one cell from one
        // to two thirds of the height and another from two thirds to the bottom. One large cell
        // covers the remaining lower-left area, two thirds wide and two thirds tall.
        cells10.add(new PointF[]{new PointF(left, oneThirdY), new PointF(left, top), new PointF(oneThirdX, top), new PointF(oneThirdX, oneThirdY)});
        cells10.add(new PointF[]{new PointF(oneThirdX, top), new PointF(twoThirdsX, top), new PointF(twoThirdsX, oneThirdY), new PointF(oneThirdX, oneThirdY)});
        cells10.add(new PointF[]{new PointF(twoThirdsX, top), new PointF(right, top), new PointF(right, oneThirdY), new PointF(twoThirdsX, oneThirdY)});
        cells10.add(new PointF[]{new PointF(right, oneThirdY), new PointF(right, twoThirdsY), new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, oneThirdY)});
        cells10.add(new PointF[]{new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY)});
        // The large lower-left cell is listed last, so a cell's position in the list does not
        // follow its reading order on the canvas.
        cells10.add(new PointF[]{new PointF(left, bottom), new PointF(left, oneThirdY), new PointF(twoThirdsX, oneThirdY), new PointF(twoThirdsX, bottom)});
        this.collageLayoutList.add(new CollageLayout(cells10));
        ArrayList cells11 = new ArrayList();
        // Eleventh layout: a top strip down to quarterY split at twoThirdsX, a tall right cell
        // from quarterY to the bottom, and three quarter-height bands on the left under the strip.
        cells11.add(new PointF[]{new PointF(left, top), new PointF(twoThirdsX, top), new PointF(twoThirdsX, quarterY), new PointF(left, quarterY)});
        cells11.add(new PointF[]{new PointF(twoThirdsX, top), new PointF(right, top), new PointF(right, quarterY), new PointF(twoThirdsX, quarterY)});
        cells11.add(new PointF[]{new PointF(twoThirdsX, quarterY), new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, quarterY)});
        // For a height of 800, the left bands run 200..400, 400..600 and 600..800.
        cells11.add(new PointF[]{new PointF(left, halfY), new PointF(left, quarterY), new PointF(twoThirdsX, quarterY), new PointF(twoThirdsX, halfY)});
        cells11.add(new PointF[]{new PointF(left, threeQuartersY), new PointF(left, halfY), new PointF(twoThirdsX, halfY), new PointF(twoThirdsX, threeQuartersY)});
        cells11.add(new PointF[]{new PointF(left, bottom), new PointF(left, threeQuartersY), new PointF(twoThirdsX, threeQuartersY), new PointF(twoThirdsX, bottom)});
        this.collageLayoutList.add(new CollageLayout(cells11));
        ArrayList cells12 = new ArrayList();
        // Twelfth layout: full-width bands over the top and bottom quarters, with a two-by-two
        // grid between them split at halfX and halfY.
        cells12.add(new PointF[]{new PointF(left, top), new PointF(right, top), new PointF(right, quarterY), new PointF(left, quarterY)});
        cells12.add(new PointF[]{new PointF(left, halfY), new PointF(left, quarterY), new PointF(halfX, quarterY), new PointF(halfX, halfY)});
        cells12.add(new PointF[]{new PointF(left, bottom), new PointF(left, threeQuartersY), new PointF(right, threeQuartersY), new PointF(right, bottom)});
        cells12.add(new PointF[]{new PointF(left, threeQuartersY), new PointF(left, halfY), new PointF(halfX, halfY), new PointF(halfX, threeQuartersY)});
        cells12.add(new PointF[]{new PointF(halfX, halfY), new PointF(halfX, quarterY), new PointF(right, quarterY), new PointF(right, halfY)});
        cells12.add(new PointF[]{new PointF(halfX, threeQuartersY), new PointF(halfX, halfY), new PointF(right, halfY), new PointF(right, threeQuartersY)});
        this.collageLayoutList.add(new CollageLayout(cells12));
        ArrayList cells13 = new ArrayList();
        // Thirteenth layout: a full-width top band down to quarterY, a middle band from quarterY
        // to twoThirdsY cut into three equal columns, and a bottom band split in half.
        cells13.add(new PointF[]{new PointF(left, top), new PointF(right, top), new PointF(right, quarterY), new PointF(left, quarterY)});
        // The middle band mixes a quarter and a third, so for a 1200 px height it spans 300 to
        // about 800, which makes it taller than the 300 px top band.
        cells13.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(left, quarterY), new PointF(oneThirdX, quarterY), new PointF(oneThirdX, twoThirdsY)});
        cells13.add(new PointF[]{new PointF(oneThirdX, twoThirdsY), new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, quarterY), new PointF(oneThirdX, quarterY)});
        cells13.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(halfX, twoThirdsY), new PointF(halfX, bottom)});
        cells13.add(new PointF[]{new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, quarterY), new PointF(right, quarterY), new PointF(right, twoThirdsY)});
        // This is the last layout added, so it sits at the end of collageLayoutList after the
        // twelve before it.
        cells13.add(new PointF[]{new PointF(halfX, bottom), new PointF(halfX, twoThirdsY), new PointF(right, twoThirdsY), new PointF(right, bottom)});
        this.collageLayoutList.add(new CollageLayout(cells13));
    }
}
