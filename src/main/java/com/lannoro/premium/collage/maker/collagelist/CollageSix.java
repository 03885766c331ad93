package com.lannoro.premium.collage.maker.collagelist;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Six-cell collage layouts. Every layout adds exactly six four-corner cells, and within each
 * layout the cells cover the whole width by height area without overlapping.
 */
public final class CollageSix extends Collage {
    /**
     * Corners are absolute coordinates computed from width and height when the object is built, so
     * a collage of a different size needs a new instance. A width or height of zero collapses
     * every cell to zero area.
     */
    public CollageSix(int width, int height) {
        // Layouts are appended in order, so a layout's position in collageLayoutList is its index.
        // Inserting a layout in the middle shifts every later index.
        this.collageLayoutList = new ArrayList<>();
        // Grid lines as fractions of the collage width and height
        float left = ((float) width) * 0.0f;
        // Every cell reads its edges from these shared values, so neighbouring cells meet on
        // identical floats and leave no seam. For a width of 1080, oneThirdX is about 360 and
        // twoThirdsX about 720.
        float oneThirdX = ((float) width) * 0.3333333f;
        float twoThirdsX = ((float) width) * 0.6666667f;
        float right = ((float) width) * 1.0f;
        float halfX = ((float) width) * 0.5f;
        float quarterX = ((float) width) * 0.25f;
        float threeQuartersX = ((float) width) * 0.75f;
        float top = ((float) height) * 0.0f;
        float oneThirdY = ((float) height) * 0.3333333f;
        float twoThirdsY = ((float) height) * 0.6666667f;
        float bottom = ((float) height) * 1.0f;
        // Only the eighth layout uses this value, to split its right-hand cells at 5/12 of the
        // height. For a height of 1200 it is about 500.
        float fiveTwelfthsY = ((float) height) * 0.4166667f;
        float halfY = ((float) height) * 0.5f;
        float quarterY = ((float) height) * 0.25f;
        float threeQuartersY = ((float) height) * 0.75f;
        // The top left cell is a third of the width wide and two thirds of the height tall. Beside
        // it, two cells are stacked over the remaining width, and below runs a row of three equal
        // thirds.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(oneThirdX, twoThirdsY), new PointF(oneThirdX, top), new PointF(left, top)});
        arrayList.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(oneThirdX, twoThirdsY), new PointF(oneThirdX, bottom)});
        arrayList.add(new PointF[]{new PointF(oneThirdX, bottom), new PointF(twoThirdsX, bottom), new PointF(twoThirdsX, twoThirdsY), new PointF(oneThirdX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(twoThirdsX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(oneThirdX, oneThirdY), new PointF(right, oneThirdY), new PointF(right, twoThirdsY), new PointF(oneThirdX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(right, oneThirdY), new PointF(right, top), new PointF(oneThirdX, top), new PointF(oneThirdX, oneThirdY)});
        this.collageLayoutList.add(new CollageLayout(arrayList));
        // There are three rows, each a third of the height. From bottom to top, the rows split at
        // 2/3 of the width, at the half, and at 1/3.
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, bottom)});
        arrayList2.add(new PointF[]{new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(twoThirdsX, twoThirdsY)});
        arrayList2.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(left, oneThirdY), new PointF(halfX, oneThirdY), new PointF(halfX, twoThirdsY)});
        arrayList2.add(new PointF[]{new PointF(halfX, oneThirdY), new PointF(right, oneThirdY), new PointF(right, twoThirdsY), new PointF(halfX, twoThirdsY)});
        arrayList2.add(new PointF[]{new PointF(left, oneThirdY), new PointF(left, top), new PointF(oneThirdX, top), new PointF(oneThirdX, oneThirdY)});
        arrayList2.add(new PointF[]{new PointF(right, top), new PointF(oneThirdX, top), new PointF(oneThirdX, oneThirdY), new PointF(right, oneThirdY)});
        this.collageLayoutList.add(new CollageLayout(arrayList2));
        // Same rows as the previous layout, except that the bottom row splits at 1/3 of the width
        // rather than 2/3.
        ArrayList arrayList3 = new ArrayList();
        arrayList3.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(oneThirdX, twoThirdsY), new PointF(oneThirdX, bottom)});
        arrayList3.add(new PointF[]{new PointF(oneThirdX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(oneThirdX, twoThirdsY)});
        arrayList3.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(left, oneThirdY), new PointF(halfX, oneThirdY), new PointF(halfX, twoThirdsY)});
        arrayList3.add(new PointF[]{new PointF(halfX, oneThirdY), new PointF(right, oneThirdY), new PointF(right, twoThirdsY), new PointF(halfX, twoThirdsY)});
        arrayList3.add(new PointF[]{new PointF(left, oneThirdY), new PointF(left, top), new PointF(oneThirdX, top), new PointF(oneThirdX, oneThirdY)});
        arrayList3.add(new PointF[]{new PointF(right, oneThirdY), new PointF(right, top), new PointF(oneThirdX, top), new PointF(oneThirdX, oneThirdY)});
        this.collageLayoutList.add(new CollageLayout(arrayList3));
        // Like the previous layout, except that the middle row also splits at 1/3 of the width
        // instead of the half.
        ArrayList arrayList4 = new ArrayList();
        arrayList4.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(oneThirdX, twoThirdsY), new PointF(oneThirdX, bottom)});
        arrayList4.add(new PointF[]{new PointF(oneThirdX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(oneThirdX, twoThirdsY)});
        arrayList4.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(left, oneThirdY), new PointF(oneThirdX, oneThirdY), new PointF(oneThirdX, twoThirdsY)});
        arrayList4.add(new PointF[]{new PointF(oneThirdX, oneThirdY), new PointF(right, oneThirdY), new PointF(right, twoThirdsY), new PointF(oneThirdX, twoThirdsY)});
        arrayList4.add(new PointF[]{new PointF(left, oneThirdY), new PointF(left, top), new PointF(oneThirdX, top), new PointF(oneThirdX, oneThirdY)});
        arrayList4.add(new PointF[]{new PointF(right, oneThirdY), new PointF(right, top), new PointF(oneThirdX, top), new PointF(oneThirdX, oneThirdY)});
        this.collageLayoutList.add(new CollageLayout(arrayList4));
        // Two equal columns by three equal rows.
        ArrayList arrayList5 = new ArrayList();
        arrayList5.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(halfX, twoThirdsY), new PointF(halfX, bottom)});
        arrayList5.add(new PointF[]{new PointF(halfX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(halfX, twoThirdsY)});
        arrayList5.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(left, oneThirdY), new PointF(halfX, oneThirdY), new PointF(halfX, twoThirdsY)});
        arrayList5.add(new PointF[]{new PointF(halfX, oneThirdY), new PointF(right, oneThirdY), new PointF(right, twoThirdsY), new PointF(halfX, twoThirdsY)});
        arrayList5.add(new PointF[]{new PointF(left, oneThirdY), new PointF(left, top), new PointF(halfX, top), new PointF(halfX, oneThirdY)});
        arrayList5.add(new PointF[]{new PointF(right, oneThirdY), new PointF(right, top), new PointF(halfX, top), new PointF(halfX, oneThirdY)});
        this.collageLayoutList.add(new CollageLayout(arrayList5));
        // Rows of thirds in height, split from bottom to top at 2/3, 1/3 and 2/3 of the width.
        ArrayList arrayList6 = new ArrayList();
        arrayList6.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, bottom)});
        arrayList6.add(new PointF[]{new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(twoThirdsX, twoThirdsY)});
        arrayList6.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(left, oneThirdY), new PointF(oneThirdX, oneThirdY), new PointF(oneThirdX, twoThirdsY)});
        arrayList6.add(new PointF[]{new PointF(oneThirdX, oneThirdY), new PointF(right, oneThirdY), new PointF(right, twoThirdsY), new PointF(oneThirdX, twoThirdsY)});
        arrayList6.add(new PointF[]{new PointF(left, oneThirdY), new PointF(left, top), new PointF(twoThirdsX, top), new PointF(twoThirdsX, oneThirdY)});
        arrayList6.add(new PointF[]{new PointF(right, oneThirdY), new PointF(right, top), new PointF(twoThirdsX, top), new PointF(twoThirdsX, oneThirdY)});
        this.collageLayoutList.add(new CollageLayout(arrayList6));
        // In the right half, one cell covers the top two thirds and two quarter-width cells sit
        // below it. In the left half, two quarter-width cells cover the top third and one cell
        // sits below them.
        ArrayList arrayList7 = new ArrayList();
        arrayList7.add(new PointF[]{new PointF(left, oneThirdY), new PointF(quarterX, oneThirdY), new PointF(quarterX, top), new PointF(left, top)});
        arrayList7.add(new PointF[]{new PointF(quarterX, oneThirdY), new PointF(halfX, oneThirdY), new PointF(halfX, top), new PointF(quarterX, top)});
        arrayList7.add(new PointF[]{new PointF(right, top), new PointF(halfX, top), new PointF(halfX, twoThirdsY), new PointF(right, twoThirdsY)});
        arrayList7.add(new PointF[]{new PointF(left, bottom), new PointF(left, oneThirdY), new PointF(halfX, oneThirdY), new PointF(halfX, bottom)});
        arrayList7.add(new PointF[]{new PointF(halfX, bottom), new PointF(threeQuartersX, bottom), new PointF(threeQuartersX, twoThirdsY), new PointF(halfX, twoThirdsY)});
        arrayList7.add(new PointF[]{new PointF(threeQuartersX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(threeQuartersX, twoThirdsY)});
        this.collageLayoutList.add(new CollageLayout(arrayList7));
        // The left third holds three stacked equal cells. The right two thirds hold two cells
        // above 5/12 of the height and one wide cell below, so the upper right cells are shorter
        // than the lower one.
        ArrayList arrayList8 = new ArrayList();
        arrayList8.add(new PointF[]{new PointF(left, oneThirdY), new PointF(oneThirdX, oneThirdY), new PointF(oneThirdX, top), new PointF(left, top)});
        arrayList8.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(oneThirdX, twoThirdsY), new PointF(oneThirdX, oneThirdY), new PointF(left, oneThirdY)});
        arrayList8.add(new PointF[]{new PointF(left, bottom), new PointF(oneThirdX, bottom), new PointF(oneThirdX, twoThirdsY), new PointF(left, twoThirdsY)});
        arrayList8.add(new PointF[]{new PointF(oneThirdX, top), new PointF(twoThirdsX, top), new PointF(twoThirdsX, fiveTwelfthsY), new PointF(oneThirdX, fiveTwelfthsY)});
        arrayList8.add(new PointF[]{new PointF(twoThirdsX, top), new PointF(right, top), new PointF(right, fiveTwelfthsY), new PointF(twoThirdsX, fiveTwelfthsY)});
        arrayList8.add(new PointF[]{new PointF(oneThirdX, bottom), new PointF(right, bottom), new PointF(right, fiveTwelfthsY), new PointF(oneThirdX, fiveTwelfthsY)});
        this.collageLayoutList.add(new CollageLayout(arrayList8));
        // Three equal columns by two equal rows, split at half the height.
        ArrayList arrayList9 = new ArrayList();
        arrayList9.add(new PointF[]{new PointF(left, bottom), new PointF(left, halfY), new PointF(oneThirdX, halfY), new PointF(oneThirdX, bottom)});
        arrayList9.add(new PointF[]{new PointF(left, halfY), new PointF(left, top), new PointF(oneThirdX, top), new PointF(oneThirdX, halfY)});
        arrayList9.add(new PointF[]{new PointF(oneThirdX, top), new PointF(twoThirdsX, top), new PointF(twoThirdsX, halfY), new PointF(oneThirdX, halfY)});
        arrayList9.add(new PointF[]{new PointF(oneThirdX, bottom), new PointF(twoThirdsX, bottom), new PointF(twoThirdsX, halfY), new PointF(oneThirdX, halfY)});
        arrayList9.add(new PointF[]{new PointF(twoThirdsX, top), new PointF(right, top), new PointF(right, halfY), new PointF(twoThirdsX, halfY)});
        arrayList9.add(new PointF[]{new PointF(right, halfY), new PointF(right, bottom), new PointF(twoThirdsX, bottom), new PointF(twoThirdsX, halfY)});
        this.collageLayoutList.add(new CollageLayout(arrayList9));
        // A top row of three equal thirds. Below it, a cell two thirds of the width wide sits on
        // the left, and two stacked cells fill the right third.
        ArrayList arrayList10 = new ArrayList();
        arrayList10.add(new PointF[]{new PointF(left, oneThirdY), new PointF(left, top), new PointF(oneThirdX, top), new PointF(oneThirdX, oneThirdY)});
        arrayList10.add(new PointF[]{new PointF(oneThirdX, top), new PointF(twoThirdsX, top), new PointF(twoThirdsX, oneThirdY), new PointF(oneThirdX, oneThirdY)});
        arrayList10.add(new PointF[]{new PointF(twoThirdsX, top), new PointF(right, top), new PointF(right, oneThirdY), new PointF(twoThirdsX, oneThirdY)});
        arrayList10.add(new PointF[]{new PointF(right, oneThirdY), new PointF(right, twoThirdsY), new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, oneThirdY)});
        arrayList10.add(new PointF[]{new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY)});
        arrayList10.add(new PointF[]{new PointF(left, bottom), new PointF(left, oneThirdY), new PointF(twoThirdsX, oneThirdY), new PointF(twoThirdsX, bottom)});
        this.collageLayoutList.add(new CollageLayout(arrayList10));
        // The right third holds a quarter-height cell over a tall one. The left two thirds hold
        // four rows, each a quarter of the height.
        ArrayList arrayList11 = new ArrayList();
        arrayList11.add(new PointF[]{new PointF(left, top), new PointF(twoThirdsX, top), new PointF(twoThirdsX, quarterY), new PointF(left, quarterY)});
        arrayList11.add(new PointF[]{new PointF(twoThirdsX, top), new PointF(right, top), new PointF(right, quarterY), new PointF(twoThirdsX, quarterY)});
        arrayList11.add(new PointF[]{new PointF(twoThirdsX, quarterY), new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, quarterY)});
        arrayList11.add(new PointF[]{new PointF(left, halfY), new PointF(left, quarterY), new PointF(twoThirdsX, quarterY), new PointF(twoThirdsX, halfY)});
        arrayList11.add(new PointF[]{new PointF(left, threeQuartersY), new PointF(left, halfY), new PointF(twoThirdsX, halfY), new PointF(twoThirdsX, threeQuartersY)});
        arrayList11.add(new PointF[]{new PointF(left, bottom), new PointF(left, threeQuartersY), new PointF(twoThirdsX, threeQuartersY), new PointF(twoThirdsX, bottom)});
        this.collageLayoutList.add(new CollageLayout(arrayList11));
        // Full-width bands fill the top and bottom quarters, with two rows of two halves between
        // them.
        ArrayList arrayList12 = new ArrayList();
        arrayList12.add(new PointF[]{new PointF(left, top), new PointF(right, top), new PointF(right, quarterY), new PointF(left, quarterY)});
        arrayList12.add(new PointF[]{new PointF(left, halfY), new PointF(left, quarterY), new PointF(halfX, quarterY), new PointF(halfX, halfY)});
        arrayList12.add(new PointF[]{new PointF(left, bottom), new PointF(left, threeQuartersY), new PointF(right, threeQuartersY), new PointF(right, bottom)});
        arrayList12.add(new PointF[]{new PointF(left, threeQuartersY), new PointF(left, halfY), new PointF(halfX, halfY), new PointF(halfX, threeQuartersY)});
        arrayList12.add(new PointF[]{new PointF(halfX, halfY), new PointF(halfX, quarterY), new PointF(right, quarterY), new PointF(right, halfY)});
        arrayList12.add(new PointF[]{new PointF(halfX, threeQuartersY), new PointF(halfX, halfY), new PointF(right, halfY), new PointF(right, threeQuartersY)});
        this.collageLayoutList.add(new CollageLayout(arrayList12));
        // A full-width band fills the top quarter. Below it, a band from 1/4 to 2/3 of the height
        // splits into three thirds of the width, and a bottom band splits into halves.
        ArrayList arrayList13 = new ArrayList();
        arrayList13.add(new PointF[]{new PointF(left, top), new PointF(right, top), new PointF(right, quarterY), new PointF(left, quarterY)});
        arrayList13.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(left, quarterY), new PointF(oneThirdX, quarterY), new PointF(oneThirdX, twoThirdsY)});
        arrayList13.add(new PointF[]{new PointF(oneThirdX, twoThirdsY), new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, quarterY), new PointF(oneThirdX, quarterY)});
        arrayList13.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(halfX, twoThirdsY), new PointF(halfX, bottom)});
        arrayList13.add(new PointF[]{new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, quarterY), new PointF(right, quarterY), new PointF(right, twoThirdsY)});
        arrayList13.add(new PointF[]{new PointF(halfX, bottom), new PointF(halfX, twoThirdsY), new PointF(right, twoThirdsY), new PointF(right, bottom)});
        this.collageLayoutList.add(new CollageLayout(arrayList13));
    }
}
