/*
 * Builds a fixed catalogue of five-cell collage layouts sized to a given canvas. The constructor
 * gives collageLayoutList a new list, then fills one local list of polygons per layout and wraps
 * it in a CollageLayout. Each polygon is a PointF array of a cell's corners, and each corner is a
 * fraction multiplied by the passed width or height. Layouts are appended in source order, so
 * their index in collageLayoutList is fixed by the order here. Two layouts also attach a mask to
 * the cell at index 4 through maskPairList, which relies on the fifth polygon added being the
 * centre cell.
 */
package com.lannoro.premium.collage.maker.collagelist;

import android.graphics.PointF;

import com.elrodex.books.photo.frame.collage.R;

import java.util.ArrayList;

/**
 * Collage layouts with five cells; every corner is a fraction of the given width and height.
 */
public final class CollageFive extends Collage {
    /**
     * Every corner scales linearly with width and height, so a canvas of 1200 by 1200 puts x70 at
     * about 850 and x29 at about 350. A zero width or height collapses every x or y to 0.
     */
    public CollageFive(int width, int height) {
        // A fresh list is assigned on each construction, so after this constructor it holds
        // exactly the 21 layouts added below, in order. The raw ArrayList carries no element type.
        collageLayoutList = new ArrayList();
        ArrayList<PointF[]> cells = new ArrayList<>();
        // The int sizes are converted to float once, so every product below is a float
        // multiplication. Multiplying by 0.0f makes x0 and y0 zero for any finite size.
        float w = width;
        float x0 = 0.0f * w;
        float h = height;
        float y100 = 1.0f * h;
        float y70 = 0.7083333f * h;
        float x70 = 0.7083333f * w;
        // This is the first layout, a pinwheel of four rectangles around a central square. Cell 0
        // spans x0..x70 along the bottom, cell 1 runs up the left side to y70, cell 2 spans the
        // top from x29, cell 3 runs down the right side from y29, and cell 4 is the centre. At
        // 1200 by 1200 the centre runs from 350 to 850. Corner order differs from cell to cell,
        // starting at different corners.
        cells.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y70), new PointF(x70, y70), new PointF(x70, y100)});
        float y0 = 0.0f * h;
        float x29 = 0.2916667f * w;
        cells.add(new PointF[]{new PointF(x0, y0), new PointF(x29, y0), new PointF(x29, y70), new PointF(x0, y70)});
        float x100 = 1.0f * w;
        float y29 = 0.2916667f * h;
        cells.add(new PointF[]{new PointF(x100, y0), new PointF(x100, y29), new PointF(x29, y29), new PointF(x29, y0)});
        cells.add(new PointF[]{new PointF(x70, y100), new PointF(x100, y100), new PointF(x100, y29), new PointF(x70, y29)});
        cells.add(new PointF[]{new PointF(x29, y70), new PointF(x29, y29), new PointF(x70, y29), new PointF(x70, y70)});
        this.collageLayoutList.add(new CollageLayout(cells));
        ArrayList<PointF[]> cells2 = new ArrayList<>();
        // In the second layout, four six-sided cells meet an eight-sided centre cell. Neighbouring
        // cells share corners by reusing the same variables, so their edges meet exactly.
        float y50 = 0.5f * h;
        float y20 = 0.2f * h;
        float y38 = 0.3888917f * h;
        float x38 = 0.3888917f * w;
        float x50 = 0.5f * w;
        float x20 = 0.2f * w;
        // The top-left cell runs down the left edge to mid-height, then steps in through
        // (x20,y50), (x38,y38) and (x50,y20) before returning along the top.
        cells2.add(new PointF[]{new PointF(x0, y0), new PointF(x0, y50), new PointF(x20, y50), new PointF(x38, y38), new PointF(x50, y20), new PointF(x50, y0)});
        float x61 = 0.6111109f * w;
        float x80 = 0.8f * w;
        cells2.add(new PointF[]{new PointF(x50, y0), new PointF(x100, y0), new PointF(x100, y50), new PointF(x80, y50), new PointF(x61, y38), new PointF(x50, y20)});
        float y61 = 0.6110833f * h;
        float y80 = 0.8f * h;
        cells2.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y50), new PointF(x20, y50), new PointF(x38, y61), new PointF(x50, y80), new PointF(x50, y100)});
        // The bottom-right cell and the centre share the corner (x61b, y61b), built from 0.6111084
        // on both axes. The other inner corners use x61 = 0.6111109 and y61 = 0.6110833.
        float x61b = 0.6111084f * w;
        float y61b = 0.6111084f * h;
        cells2.add(new PointF[]{new PointF(x50, y100), new PointF(x50, y80), new PointF(x61b, y61b), new PointF(x80, y50), new PointF(x100, y50), new PointF(x100, y100)});
        // The centre cell lists its eight corners clockwise from the bottom, and each one is also
        // a corner of one or two outer cells.
        cells2.add(new PointF[]{new PointF(x50, y80), new PointF(x38, y61), new PointF(x20, y50), new PointF(x38, y38), new PointF(x50, y20), new PointF(x61, y38), new PointF(x80, y50), new PointF(x61b, y61b)});
        this.collageLayoutList.add(new CollageLayout(cells2));
        ArrayList<PointF[]> cells3 = new ArrayList<>();
        // The third layout splits the left half into top and bottom squares. It splits the right
        // half into three bands at y33 and y66, with the middle band added last.
        float y66 = 0.6666667f * h;
        float y33 = 0.3333333f * h;
        cells3.add(new PointF[]{new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y50), new PointF(x0, y50)});
        cells3.add(new PointF[]{new PointF(x0, y0), new PointF(x0, y50), new PointF(x50, y50), new PointF(x50, y0)});
        cells3.add(new PointF[]{new PointF(x50, y100), new PointF(x100, y100), new PointF(x100, y66), new PointF(x50, y66)});
        cells3.add(new PointF[]{new PointF(x100, y0), new PointF(x50, y0), new PointF(x50, y33), new PointF(x100, y33)});
        cells3.add(new PointF[]{new PointF(x100, y66), new PointF(x100, y33), new PointF(x50, y33), new PointF(x50, y66)});
        this.collageLayoutList.add(new CollageLayout(cells3));
        ArrayList<PointF[]> cells4 = new ArrayList<>();
        // The fourth layout is a two-by-two grid of quadrants plus a fifth cell that overlaps all
        // four, so the cells do not tile the canvas without overlap.
        cells4.add(new PointF[]{new PointF(x0, y50), new PointF(x50, y50), new PointF(x50, y0), new PointF(x0, y0)});
        cells4.add(new PointF[]{new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y50), new PointF(x0, y50)});
        cells4.add(new PointF[]{new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y0), new PointF(x50, y0)});
        cells4.add(new PointF[]{new PointF(x50, y100), new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y100)});
        float x25 = 0.25f * w;
        float y25 = 0.25f * h;
        float y75 = 0.75f * h;
        float x75 = 0.75f * w;
        // The overlapping centre spans a quarter to three quarters on each axis, which is 300..900
        // on a 1200 canvas.
        cells4.add(new PointF[]{new PointF(x25, y25), new PointF(x25, y75), new PointF(x75, y75), new PointF(x75, y25)});
        this.collageLayoutList.add(new CollageLayout(cells4));
        ArrayList<PointF[]> cells5 = new ArrayList<>();
        // The fifth layout splits the bottom half into two cells and the top half into three
        // columns at x33 and x66.
        cells5.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y50), new PointF(x50, y50), new PointF(x50, y100)});
        cells5.add(new PointF[]{new PointF(x100, y100), new PointF(x100, y50), new PointF(x50, y50), new PointF(x50, y100)});
        float x33 = 0.3333333f * w;
        cells5.add(new PointF[]{new PointF(x0, y0), new PointF(x0, y50), new PointF(x33, y50), new PointF(x33, y0)});
        float x66 = 0.6666667f * w;
        cells5.add(new PointF[]{new PointF(x66, y0), new PointF(x33, y0), new PointF(x33, y50), new PointF(x66, y50)});
        cells5.add(new PointF[]{new PointF(x100, y0), new PointF(x66, y0), new PointF(x66, y50), new PointF(x100, y50)});
        this.collageLayoutList.add(new CollageLayout(cells5));
        ArrayList<PointF[]> cells6 = new ArrayList<>();
        // The sixth layout reuses the same quadrant grid, with a larger overlapping centre from
        // x20..x80 and y20..y80.
        cells6.add(new PointF[]{new PointF(x0, y50), new PointF(x50, y50), new PointF(x50, y0), new PointF(x0, y0)});
        cells6.add(new PointF[]{new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y50), new PointF(x0, y50)});
        cells6.add(new PointF[]{new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y0), new PointF(x50, y0)});
        cells6.add(new PointF[]{new PointF(x50, y100), new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y100)});
        // This centre square is the fifth entry in cells6, index 4, which is the key the mask is
        // stored under below. Adding cells in another order would move the mask onto a different
        // cell.
        cells6.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
        // The layout is kept in a local so that its maskPairList, a map keyed by cell index, can
        // be filled before it is added to the list.
        CollageLayout heartLayout = new CollageLayout(cells6);
        // heart-shaped mask on the centre cell
        heartLayout.maskPairList.put(4, new MaskPair(R.drawable.mask_heart));
        this.collageLayoutList.add(heartLayout);
        ArrayList<PointF[]> cells7 = new ArrayList<>();
        // The seventh layout is five diamonds. The centre diamond has its vertices at the quarter
        // and three-quarter marks, and each of the other four is centred on one quadrant and
        // touches the centre one. Triangles along the canvas edges, such as the corner at (x0,y0),
        // lie outside every diamond.
        cells7.add(new PointF[]{new PointF(x50, y25), new PointF(x25, y50), new PointF(x50, y75), new PointF(x75, y50)});
        cells7.add(new PointF[]{new PointF(x25, y0), new PointF(x0, y25), new PointF(x25, y50), new PointF(x50, y25)});
        cells7.add(new PointF[]{new PointF(x75, y0), new PointF(x50, y25), new PointF(x75, y50), new PointF(x100, y25)});
        cells7.add(new PointF[]{new PointF(x25, y50), new PointF(x0, y75), new PointF(x25, y100), new PointF(x50, y75)});
        cells7.add(new PointF[]{new PointF(x75, y50), new PointF(x50, y75), new PointF(x75, y100), new PointF(x100, y75)});
        this.collageLayoutList.add(new CollageLayout(cells7));
        ArrayList<PointF[]> cells8 = new ArrayList<>();
        // The eighth layout is the same quadrant grid with a centre from x25..x75 and y25..y75. As
        // in the sixth layout, the centre must stay at index 4 for the mask put below to land on
        // it.
        cells8.add(new PointF[]{new PointF(x0, y50), new PointF(x50, y50), new PointF(x50, y0), new PointF(x0, y0)});
        cells8.add(new PointF[]{new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y50), new PointF(x0, y50)});
        cells8.add(new PointF[]{new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y0), new PointF(x50, y0)});
        cells8.add(new PointF[]{new PointF(x50, y100), new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y100)});
        cells8.add(new PointF[]{new PointF(x25, y25), new PointF(x25, y75), new PointF(x75, y75), new PointF(x75, y25)});
        CollageLayout circleLayout = new CollageLayout(cells8);
        // circular mask on the centre cell
        circleLayout.maskPairList.put(4, new MaskPair(R.drawable.mask_circle));
        this.collageLayoutList.add(circleLayout);
        ArrayList<PointF[]> cells9 = new ArrayList<>();
        // The ninth layout has three rows split at y33 and y66. The bottom row is divided at x33,
        // the middle row is a single full-width band, and the top row is divided at x66.
        cells9.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y66), new PointF(x33, y66), new PointF(x33, y100)});
        cells9.add(new PointF[]{new PointF(x100, y100), new PointF(x100, y66), new PointF(x33, y66), new PointF(x33, y100)});
        cells9.add(new PointF[]{new PointF(x0, y33), new PointF(x100, y33), new PointF(x100, y66), new PointF(x0, y66)});
        cells9.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x66, y0), new PointF(x66, y33)});
        cells9.add(new PointF[]{new PointF(x66, y0), new PointF(x100, y0), new PointF(x100, y33), new PointF(x66, y33)});
        this.collageLayoutList.add(new CollageLayout(cells9));
        ArrayList<PointF[]> cells10 = new ArrayList<>();
        // The tenth layout mirrors the ninth: its bottom row is divided at x66 and its top row at
        // x33.
        cells10.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y66), new PointF(x66, y66), new PointF(x66, y100)});
        cells10.add(new PointF[]{new PointF(x100, y100), new PointF(x100, y66), new PointF(x66, y66), new PointF(x66, y100)});
        cells10.add(new PointF[]{new PointF(x0, y33), new PointF(x100, y33), new PointF(x100, y66), new PointF(x0, y66)});
        cells10.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x33, y0), new PointF(x33, y33)});
        cells10.add(new PointF[]{new PointF(x33, y0), new PointF(x100, y0), new PointF(x100, y33), new PointF(x33, y33)});
        this.collageLayoutList.add(new CollageLayout(cells10));
        ArrayList<PointF[]> cells11 = new ArrayList<>();
        // The eleventh layout splits a left column, x0..x33, at mid-height. On the right, a large
        // block covers the top two thirds, above two bottom cells divided at x66.
        cells11.add(new PointF[]{new PointF(x0, y100), new PointF(x33, y100), new PointF(x33, y50), new PointF(x0, y50)});
        cells11.add(new PointF[]{new PointF(x0, y0), new PointF(x0, y50), new PointF(x33, y50), new PointF(x33, y0)});
        cells11.add(new PointF[]{new PointF(x100, y66), new PointF(x100, y0), new PointF(x33, y0), new PointF(x33, y66)});
        cells11.add(new PointF[]{new PointF(x33, y100), new PointF(x33, y66), new PointF(x66, y66), new PointF(x66, y100)});
        cells11.add(new PointF[]{new PointF(x100, y100), new PointF(x100, y66), new PointF(x66, y66), new PointF(x66, y100)});
        this.collageLayoutList.add(new CollageLayout(cells11));
        ArrayList<PointF[]> cells12 = new ArrayList<>();
        // The twelfth layout is the same as the eleventh except the left column is split at y33,
        // giving a small top-left square over a tall lower cell.
        cells12.add(new PointF[]{new PointF(x0, y100), new PointF(x33, y100), new PointF(x33, y33), new PointF(x0, y33)});
        cells12.add(new PointF[]{new PointF(x0, y0), new PointF(x0, y33), new PointF(x33, y33), new PointF(x33, y0)});
        cells12.add(new PointF[]{new PointF(x100, y66), new PointF(x100, y0), new PointF(x33, y0), new PointF(x33, y66)});
        cells12.add(new PointF[]{new PointF(x33, y100), new PointF(x33, y66), new PointF(x66, y66), new PointF(x66, y100)});
        cells12.add(new PointF[]{new PointF(x100, y100), new PointF(x100, y66), new PointF(x66, y66), new PointF(x66, y100)});
        this.collageLayoutList.add(new CollageLayout(cells12));
        ArrayList<PointF[]> cells13 = new ArrayList<>();
        // In the thirteenth layout, a large cell covers x0..x58 below y33. Two cells stack on its
        // right at y66, and the top band splits at x41. At 1200 wide, x58 is about 700 and x41
        // about 500.
        float x58 = 0.5833333f * w;
        cells13.add(new PointF[]{new PointF(x0, y100), new PointF(x58, y100), new PointF(x58, y33), new PointF(x0, y33)});
        cells13.add(new PointF[]{new PointF(x58, y100), new PointF(x100, y100), new PointF(x100, y66), new PointF(x58, y66)});
        cells13.add(new PointF[]{new PointF(x100, y33), new PointF(x58, y33), new PointF(x58, y66), new PointF(x100, y66)});
        float x41 = 0.4166667f * w;
        cells13.add(new PointF[]{new PointF(x100, y0), new PointF(x41, y0), new PointF(x41, y33), new PointF(x100, y33)});
        cells13.add(new PointF[]{new PointF(x0, y0), new PointF(x41, y0), new PointF(x41, y33), new PointF(x0, y33)});
        this.collageLayoutList.add(new CollageLayout(cells13));
        ArrayList<PointF[]> cells14 = new ArrayList<>();
        // The fourteenth layout has a full-height left column to x33 and a two-by-two grid over
        // the rest, divided at x66 and y50.
        cells14.add(new PointF[]{new PointF(x0, y100), new PointF(x33, y100), new PointF(x33, y0), new PointF(x0, y0)});
        cells14.add(new PointF[]{new PointF(x66, y0), new PointF(x33, y0), new PointF(x33, y50), new PointF(x66, y50)});
        cells14.add(new PointF[]{new PointF(x100, y0), new PointF(x66, y0), new PointF(x66, y50), new PointF(x100, y50)});
        cells14.add(new PointF[]{new PointF(x66, y100), new PointF(x66, y50), new PointF(x33, y50), new PointF(x33, y100)});
        cells14.add(new PointF[]{new PointF(x100, y100), new PointF(x100, y50), new PointF(x66, y50), new PointF(x66, y100)});
        this.collageLayoutList.add(new CollageLayout(cells14));
        ArrayList<PointF[]> cells15 = new ArrayList<>();
        // The fifteenth layout has a top row of three equal columns down to y41. Below it, a wide
        // cell spans x0..x66 and a narrow one spans x66..x100.
        float y41 = 0.4166667f * h;
        cells15.add(new PointF[]{new PointF(x0, y0), new PointF(x0, y41), new PointF(x33, y41), new PointF(x33, y0)});
        cells15.add(new PointF[]{new PointF(x66, y0), new PointF(x66, y41), new PointF(x33, y41), new PointF(x33, y0)});
        cells15.add(new PointF[]{new PointF(x100, y0), new PointF(x66, y0), new PointF(x66, y41), new PointF(x100, y41)});
        cells15.add(new PointF[]{new PointF(x0, y100), new PointF(x66, y100), new PointF(x66, y41), new PointF(x0, y41)});
        cells15.add(new PointF[]{new PointF(x100, y100), new PointF(x100, y41), new PointF(x66, y41), new PointF(x66, y100)});
        this.collageLayoutList.add(new CollageLayout(cells15));
        ArrayList<PointF[]> cells16 = new ArrayList<>();
        // The sixteenth layout has a full-height cell over x0..x58 on the left. The right strip is
        // cut into four equal bands at y25, y50 and y75.
        cells16.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y0), new PointF(x58, y0), new PointF(x58, y100)});
        cells16.add(new PointF[]{new PointF(x100, y0), new PointF(x58, y0), new PointF(x58, y25), new PointF(x100, y25)});
        cells16.add(new PointF[]{new PointF(x58, y25), new PointF(x58, y50), new PointF(x100, y50), new PointF(x100, y25)});
        cells16.add(new PointF[]{new PointF(x58, y50), new PointF(x58, y75), new PointF(x100, y75), new PointF(x100, y50)});
        cells16.add(new PointF[]{new PointF(x100, y100), new PointF(x100, y75), new PointF(x58, y75), new PointF(x58, y100)});
        this.collageLayoutList.add(new CollageLayout(cells16));
        ArrayList<PointF[]> cells17 = new ArrayList<>();
        // The seventeenth layout has a full-width band on top to y33, then two rows of halves
        // divided at x50.
        cells17.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x100, y0), new PointF(x100, y33)});
        cells17.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y66), new PointF(x50, y66), new PointF(x50, y33)});
        cells17.add(new PointF[]{new PointF(x50, y66), new PointF(x100, y66), new PointF(x100, y33), new PointF(x50, y33)});
        cells17.add(new PointF[]{new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y66), new PointF(x0, y66)});
        cells17.add(new PointF[]{new PointF(x50, y100), new PointF(x100, y100), new PointF(x100, y66), new PointF(x50, y66)});
        this.collageLayoutList.add(new CollageLayout(cells17));
        ArrayList<PointF[]> cells18 = new ArrayList<>();
        // The eighteenth layout is the seventeenth flipped vertically: two rows of halves on top
        // and a full-width band below y66.
        cells18.add(new PointF[]{new PointF(x0, y0), new PointF(x0, y33), new PointF(x50, y33), new PointF(x50, y0)});
        cells18.add(new PointF[]{new PointF(x50, y33), new PointF(x100, y33), new PointF(x100, y0), new PointF(x50, y0)});
        cells18.add(new PointF[]{new PointF(x0, y66), new PointF(x50, y66), new PointF(x50, y33), new PointF(x0, y33)});
        cells18.add(new PointF[]{new PointF(x50, y66), new PointF(x100, y66), new PointF(x100, y33), new PointF(x50, y33)});
        cells18.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y66), new PointF(x100, y66), new PointF(x100, y100)});
        this.collageLayoutList.add(new CollageLayout(cells18));
        ArrayList<PointF[]> cells19 = new ArrayList<>();
        // The nineteenth layout has a middle row divided at x41, a full-width bottom band and a
        // top row divided at x58.
        cells19.add(new PointF[]{new PointF(x0, y66), new PointF(x41, y66), new PointF(x41, y33), new PointF(x0, y33)});
        cells19.add(new PointF[]{new PointF(x41, y66), new PointF(x100, y66), new PointF(x100, y33), new PointF(x41, y33)});
        cells19.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y66), new PointF(x100, y66), new PointF(x100, y100)});
        cells19.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x58, y0), new PointF(x58, y33)});
        cells19.add(new PointF[]{new PointF(x100, y33), new PointF(x100, y0), new PointF(x58, y0), new PointF(x58, y33)});
        this.collageLayoutList.add(new CollageLayout(cells19));
        ArrayList<PointF[]> cells20 = new ArrayList<>();
        // The twentieth layout has a top row divided at x58, a bottom row divided at x41 and a
        // full-width middle band.
        cells20.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x58, y0), new PointF(x58, y33)});
        cells20.add(new PointF[]{new PointF(x100, y33), new PointF(x100, y0), new PointF(x58, y0), new PointF(x58, y33)});
        cells20.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y66), new PointF(x41, y66), new PointF(x41, y100)});
        cells20.add(new PointF[]{new PointF(x41, y66), new PointF(x100, y66), new PointF(x100, y100), new PointF(x41, y100)});
        cells20.add(new PointF[]{new PointF(x0, y66), new PointF(x0, y33), new PointF(x100, y33), new PointF(x100, y66)});
        this.collageLayoutList.add(new CollageLayout(cells20));
        ArrayList<PointF[]> cells21 = new ArrayList<>();
        // The last layout has the bottom and top rows split in half at x50 around a full-width
        // middle band. It is appended at index 20.
        cells21.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y66), new PointF(x50, y66), new PointF(x50, y100)});
        cells21.add(new PointF[]{new PointF(x100, y100), new PointF(x100, y66), new PointF(x50, y66), new PointF(x50, y100)});
        cells21.add(new PointF[]{new PointF(x0, y33), new PointF(x100, y33), new PointF(x100, y66), new PointF(x0, y66)});
        cells21.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x50, y0), new PointF(x50, y33)});
        cells21.add(new PointF[]{new PointF(x50, y0), new PointF(x100, y0), new PointF(x100, y33), new PointF(x50, y33)});
        this.collageLayoutList.add(new CollageLayout(cells21));
    }
}
