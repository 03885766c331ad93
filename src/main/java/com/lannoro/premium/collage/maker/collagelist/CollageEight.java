/*
 * Builds sixteen fixed collage layouts of eight rectangular cells each, scaled to a given width
 * and height, and appends them in a set order to the inherited collageLayoutList. Each cell is a
 * PointF array of four corners, and each coordinate is the width or height times a constant
 * fraction, so the same proportions fit any size. The fractions are halves, quarters, thirds and
 * the twenty-fourths 0.2916667 (7/24), 0.5833333 (14/24) and 0.7083333 (17/24). Checked layout by
 * layout, the eight rectangles of every layout together cover the whole width by height area with
 * no gap and no overlap. Points are computed only in the constructor, from the values it receives.
 * In the comments below, "top" means y near 0 and "left" means x near 0.
 */
package com.lannoro.premium.collage.maker.collagelist;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Final subclass of Collage that has only a constructor, which fills the collageLayoutList field
 * that Collage declares. A layout's only identifier in this class is its position in that list, so
 * the order of the blocks below is part of its behaviour.
 */
public final class CollageEight extends Collage {
    /**
     * Each int argument is promoted to float by its multiplication, so results keep their
     * fractional part. For example, width 1080 times 0.25f gives 270.0, and times 0.2916667f gives
     * about 315.0. Collage's no-argument constructor runs first, implicitly, and the next
     * statement then replaces collageLayoutList with a new list. Neither argument is checked. With
     * width 0 every x becomes 0.0 and every cell has zero area, and negative values put the points
     * on the other side of the origin.
     */
    public CollageEight(int width, int height) {
        // Each layout holds eight cells, each cell given by its four corner points.
        this.collageLayoutList = new ArrayList<>();
        // Index 0 cuts the area into quadrants at 0.5 width and 0.5 height, then halves each
        // quadrant. The top-left and bottom-right quadrants split into two 0.25-wide columns, and
        // the top-right and bottom-left quadrants split into two 0.25-high rows. Every cell
        // therefore covers an eighth of the area. At 800 by 800 the first cell spans x 0 to 200
        // and y 0 to 400.
        ArrayList<PointF[]> cells = new ArrayList<>();
        // The corners here run (0, 0.5h), (0.25w, 0.5h), (0.25w, 0), (0, 0), starting at the
        // bottom-left, while the next cell starts at its top-right. Starting corner and turning
        // direction are not uniform across the cells in this file. Each corner is also a separate
        // PointF, even where neighbouring cells meet at the same coordinates, so changing one
        // cell's point does not move its neighbour.
        cells.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.25f, height * 0.5f), new PointF(width * 0.25f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        cells.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.25f, height * 0.0f), new PointF(width * 0.25f, height * 0.5f), new PointF(width * 0.5f, height * 0.5f)});
        cells.add(new PointF[]{new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.5f, height * 0.25f), new PointF(width * 1.0f, height * 0.25f)});
        cells.add(new PointF[]{new PointF(width * 0.5f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.25f), new PointF(width * 0.5f, height * 0.25f)});
        cells.add(new PointF[]{new PointF(width * 0.0f, height * 0.75f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.5f, height * 0.75f)});
        cells.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.75f), new PointF(width * 0.5f, height * 0.75f), new PointF(width * 0.5f, height * 1.0f)});
        cells.add(new PointF[]{new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.75f, height * 1.0f), new PointF(width * 0.75f, height * 0.5f), new PointF(width * 0.5f, height * 0.5f)});
        cells.add(new PointF[]{new PointF(width * 0.75f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 0.75f, height * 0.5f)});
        // Each add appends, so this arrangement sits at index 0 and each later block takes the
        // next index. Inserting, removing or moving a block shifts the index of every arrangement
        // after it.
        this.collageLayoutList.add(new CollageLayout(cells));
        // Index 1 has three rows, each a third of the height. The top and bottom rows split into
        // three equal columns at 0.3333333 and 0.6666667 of the width, and the middle row splits
        // into two halves at 0.5. At 900 by 900 the outer cells are about 300 wide and the middle
        // cells 450 wide.
        ArrayList<PointF[]> cells2 = new ArrayList<>();
        cells2.add(new PointF[]{new PointF(width * 0.0f, height * 0.3333333f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.3333333f, height * 0.0f), new PointF(width * 0.3333333f, height * 0.3333333f)});
        // This cell's left edge repeats width * 0.3333333f, the same expression that gives the
        // previous cell's right edge. The two products are therefore bit-for-bit equal and the
        // shared edge leaves no sliver. This holds even though 0.3333333f times 900 comes out
        // slightly under 300 rather than exactly 300.
        cells2.add(new PointF[]{new PointF(width * 0.3333333f, height * 0.3333333f), new PointF(width * 0.6666667f, height * 0.3333333f), new PointF(width * 0.6666667f, height * 0.0f), new PointF(width * 0.3333333f, height * 0.0f)});
        cells2.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.3333333f), new PointF(width * 1.0f, height * 0.3333333f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.6666667f, height * 0.0f)});
        cells2.add(new PointF[]{new PointF(width * 0.0f, height * 0.6666667f), new PointF(width * 0.0f, height * 0.3333333f), new PointF(width * 0.5f, height * 0.3333333f), new PointF(width * 0.5f, height * 0.6666667f)});
        cells2.add(new PointF[]{new PointF(width * 0.5f, height * 0.6666667f), new PointF(width * 1.0f, height * 0.6666667f), new PointF(width * 1.0f, height * 0.3333333f), new PointF(width * 0.5f, height * 0.3333333f)});
        cells2.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.6666667f), new PointF(width * 0.3333333f, height * 0.6666667f), new PointF(width * 0.3333333f, height * 1.0f)});
        cells2.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.3333333f, height * 0.6666667f), new PointF(width * 0.3333333f, height * 1.0f), new PointF(width * 0.6666667f, height * 1.0f)});
        cells2.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 1.0f, height * 0.6666667f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.6666667f, height * 1.0f)});
        this.collageLayoutList.add(new CollageLayout(cells2));
        // Index 2 is index 1 turned on its side, with three columns each a third of the width. The
        // left and right columns split into thirds down their height, and the middle column splits
        // into two halves at 0.5 height. The list order is not a reading order: the middle column
        // lists its bottom cell before its top one, and the right column runs from bottom to top.
        ArrayList<PointF[]> cells3 = new ArrayList<>();
        cells3.add(new PointF[]{new PointF(width * 0.0f, height * 0.3333333f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.3333333f, height * 0.0f), new PointF(width * 0.3333333f, height * 0.3333333f)});
        cells3.add(new PointF[]{new PointF(width * 0.0f, height * 0.6666667f), new PointF(width * 0.0f, height * 0.3333333f), new PointF(width * 0.3333333f, height * 0.3333333f), new PointF(width * 0.3333333f, height * 0.6666667f)});
        cells3.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.6666667f), new PointF(width * 0.3333333f, height * 0.6666667f), new PointF(width * 0.3333333f, height * 1.0f)});
        cells3.add(new PointF[]{new PointF(width * 0.3333333f, height * 1.0f), new PointF(width * 0.3333333f, height * 0.5f), new PointF(width * 0.6666667f, height * 0.5f), new PointF(width * 0.6666667f, height * 1.0f)});
        cells3.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.5f), new PointF(width * 0.6666667f, height * 0.0f), new PointF(width * 0.3333333f, height * 0.0f), new PointF(width * 0.3333333f, height * 0.5f)});
        cells3.add(new PointF[]{new PointF(width * 0.6666667f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.6666667f)});
        cells3.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.3333333f), new PointF(width * 1.0f, height * 0.3333333f), new PointF(width * 1.0f, height * 0.6666667f)});
        cells3.add(new PointF[]{new PointF(width * 1.0f, height * 0.3333333f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.6666667f, height * 0.0f), new PointF(width * 0.6666667f, height * 0.3333333f)});
        this.collageLayoutList.add(new CollageLayout(cells3));
        // Index 3 has three rows whose heights are 0.2916667, 0.4166666 and 0.2916667 of the
        // height, that is 7/24, 10/24 and 7/24. The top row holds two quarter-width cells and then
        // a half-width cell. The middle row holds two halves. The bottom row holds a half and then
        // two quarters, so it mirrors the top row through the centre. At height 960 the row lines
        // fall at about 280 and 680.
        ArrayList<PointF[]> cells4 = new ArrayList<>();
        cells4.add(new PointF[]{new PointF(width * 0.0f, height * 0.2916667f), new PointF(width * 0.25f, height * 0.2916667f), new PointF(width * 0.25f, height * 0.0f), new PointF(width * 0.0f, height * 0.0f)});
        cells4.add(new PointF[]{new PointF(width * 0.25f, height * 0.2916667f), new PointF(width * 0.5f, height * 0.2916667f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.25f, height * 0.0f)});
        cells4.add(new PointF[]{new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.5f, height * 0.2916667f), new PointF(width * 1.0f, height * 0.2916667f)});
        cells4.add(new PointF[]{new PointF(width * 0.0f, height * 0.7083333f), new PointF(width * 0.5f, height * 0.7083333f), new PointF(width * 0.5f, height * 0.2916667f), new PointF(width * 0.0f, height * 0.2916667f)});
        // The top-left corner (0.5w, 0.2916667h) and the bottom-right corner (1.0w, 0.7083333h)
        // give a cell half the width wide and 10/24 of the height tall. At 960 by 960 that is 480
        // by about 400, the tallest cells in this layout.
        cells4.add(new PointF[]{new PointF(width * 0.5f, height * 0.7083333f), new PointF(width * 0.5f, height * 0.2916667f), new PointF(width * 1.0f, height * 0.2916667f), new PointF(width * 1.0f, height * 0.7083333f)});
        cells4.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.7083333f), new PointF(width * 0.5f, height * 0.7083333f), new PointF(width * 0.5f, height * 1.0f)});
        cells4.add(new PointF[]{new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.75f, height * 1.0f), new PointF(width * 0.75f, height * 0.7083333f), new PointF(width * 0.5f, height * 0.7083333f)});
        cells4.add(new PointF[]{new PointF(width * 0.75f, height * 1.0f), new PointF(width * 0.75f, height * 0.7083333f), new PointF(width * 1.0f, height * 0.7083333f), new PointF(width * 1.0f, height * 1.0f)});
        this.collageLayoutList.add(new CollageLayout(cells4));
        // Index 4 has four columns, each 0.25 of the width and each cut once across. The cut
        // height alternates from left to right: 0.25, 0.75, 0.25, 0.75. The short and long cells
        // are therefore staggered. At 400 by 400 the first column is a 100 by 100 cell above a 100
        // by 300 cell, and the second column is the reverse.
        ArrayList<PointF[]> cells5 = new ArrayList<>();
        cells5.add(new PointF[]{new PointF(width * 0.0f, height * 0.25f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.25f, height * 0.0f), new PointF(width * 0.25f, height * 0.25f)});
        cells5.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.25f, height * 1.0f), new PointF(width * 0.25f, height * 0.25f), new PointF(width * 0.0f, height * 0.25f)});
        cells5.add(new PointF[]{new PointF(width * 0.25f, height * 0.75f), new PointF(width * 0.5f, height * 0.75f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.25f, height * 0.0f)});
        cells5.add(new PointF[]{new PointF(width * 0.25f, height * 1.0f), new PointF(width * 0.25f, height * 0.75f), new PointF(width * 0.5f, height * 0.75f), new PointF(width * 0.5f, height * 1.0f)});
        cells5.add(new PointF[]{new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.75f, height * 1.0f), new PointF(width * 0.75f, height * 0.25f), new PointF(width * 0.5f, height * 0.25f)});
        cells5.add(new PointF[]{new PointF(width * 0.5f, height * 0.25f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.75f, height * 0.0f), new PointF(width * 0.75f, height * 0.25f)});
        cells5.add(new PointF[]{new PointF(width * 0.75f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.75f), new PointF(width * 0.75f, height * 0.75f)});
        cells5.add(new PointF[]{new PointF(width * 1.0f, height * 0.75f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.75f, height * 0.0f), new PointF(width * 0.75f, height * 0.75f)});
        // Appended at index 4. The eight cells stay in column order even though their starting
        // corners differ.
        this.collageLayoutList.add(new CollageLayout(cells5));
        // Index 5 is a regular grid of four columns at 0.25 steps and two rows split at 0.5
        // height, so every cell is 0.25w by 0.5h. The first two columns list their top cell first.
        // The last two columns list their bottom cell first.
        ArrayList<PointF[]> cells6 = new ArrayList<>();
        cells6.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.25f, height * 0.0f), new PointF(width * 0.25f, height * 0.5f)});
        cells6.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.25f, height * 1.0f), new PointF(width * 0.25f, height * 0.5f), new PointF(width * 0.0f, height * 0.5f)});
        cells6.add(new PointF[]{new PointF(width * 0.25f, height * 0.5f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.25f, height * 0.0f)});
        cells6.add(new PointF[]{new PointF(width * 0.25f, height * 1.0f), new PointF(width * 0.25f, height * 0.5f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.5f, height * 1.0f)});
        cells6.add(new PointF[]{new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.75f, height * 1.0f), new PointF(width * 0.75f, height * 0.5f), new PointF(width * 0.5f, height * 0.5f)});
        cells6.add(new PointF[]{new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.75f, height * 0.0f), new PointF(width * 0.75f, height * 0.5f)});
        cells6.add(new PointF[]{new PointF(width * 0.75f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 0.75f, height * 0.5f)});
        cells6.add(new PointF[]{new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.75f, height * 0.0f), new PointF(width * 0.75f, height * 0.5f)});
        this.collageLayoutList.add(new CollageLayout(cells6));
        // Index 6 draws a vertical line at 0.5833333 of the width (7/12). On the left, one cell
        // fills the top half. Below it is a two by two grid whose column line sits at 0.2916667,
        // half of 0.5833333, and whose row line sits at 0.75. The right part, 0.4166667 wide, is
        // split into thirds down its height. At width 1200 the main line falls at about 700, the
        // grid columns are about 350 wide, and the right column is about 500 wide.
        ArrayList<PointF[]> cells7 = new ArrayList<>();
        cells7.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.5833333f, height * 0.0f), new PointF(width * 0.5833333f, height * 0.5f)});
        // Both this cell and the next use width * 0.2916667f for their shared edge rather than
        // computing half of width * 0.5833333f. Each edge comes from one literal, so both sides of
        // the edge agree exactly.
        cells7.add(new PointF[]{new PointF(width * 0.0f, height * 0.75f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.2916667f, height * 0.5f), new PointF(width * 0.2916667f, height * 0.75f)});
        cells7.add(new PointF[]{new PointF(width * 0.2916667f, height * 0.75f), new PointF(width * 0.2916667f, height * 0.5f), new PointF(width * 0.5833333f, height * 0.5f), new PointF(width * 0.5833333f, height * 0.75f)});
        cells7.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.75f), new PointF(width * 0.2916667f, height * 0.75f), new PointF(width * 0.2916667f, height * 1.0f)});
        cells7.add(new PointF[]{new PointF(width * 0.2916667f, height * 1.0f), new PointF(width * 0.2916667f, height * 0.75f), new PointF(width * 0.5833333f, height * 0.75f), new PointF(width * 0.5833333f, height * 1.0f)});
        cells7.add(new PointF[]{new PointF(width * 0.5833333f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.3333333f), new PointF(width * 0.5833333f, height * 0.3333333f)});
        cells7.add(new PointF[]{new PointF(width * 1.0f, height * 0.3333333f), new PointF(width * 0.5833333f, height * 0.3333333f), new PointF(width * 0.5833333f, height * 0.6666667f), new PointF(width * 1.0f, height * 0.6666667f)});
        cells7.add(new PointF[]{new PointF(width * 0.5833333f, height * 1.0f), new PointF(width * 0.5833333f, height * 0.6666667f), new PointF(width * 1.0f, height * 0.6666667f), new PointF(width * 1.0f, height * 1.0f)});
        this.collageLayoutList.add(new CollageLayout(cells7));
        // Index 7 reuses index 6's right column: its third to fifth cells repeat index 6's sixth
        // to eighth point for point. The left block, 0.5833333 wide, has a top row from y 0 to
        // 0.25 split at 0.2916667 width. A second row from 0.25 to 0.5833333 height is split the
        // same way. One cell spans the full block width from 0.5833333 of the height down to the
        // bottom.
        ArrayList<PointF[]> cells8 = new ArrayList<>();
        cells8.add(new PointF[]{new PointF(width * 0.0f, height * 0.25f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.2916667f, height * 0.0f), new PointF(width * 0.2916667f, height * 0.25f)});
        cells8.add(new PointF[]{new PointF(width * 0.2916667f, height * 0.25f), new PointF(width * 0.2916667f, height * 0.0f), new PointF(width * 0.5833333f, height * 0.0f), new PointF(width * 0.5833333f, height * 0.25f)});
        cells8.add(new PointF[]{new PointF(width * 0.5833333f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.3333333f), new PointF(width * 0.5833333f, height * 0.3333333f)});
        cells8.add(new PointF[]{new PointF(width * 1.0f, height * 0.3333333f), new PointF(width * 0.5833333f, height * 0.3333333f), new PointF(width * 0.5833333f, height * 0.6666667f), new PointF(width * 1.0f, height * 0.6666667f)});
        cells8.add(new PointF[]{new PointF(width * 0.5833333f, height * 1.0f), new PointF(width * 0.5833333f, height * 0.6666667f), new PointF(width * 1.0f, height * 0.6666667f), new PointF(width * 1.0f, height * 1.0f)});
        // Here 0.5833333 acts as a height fraction, even though elsewhere in this layout it is a
        // width fraction. At 1200 by 1200 this cell runs from about (0, 700) to (700, 1200), so it
        // is about 700 wide and 500 tall.
        cells8.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.5833333f), new PointF(width * 0.5833333f, height * 0.5833333f), new PointF(width * 0.5833333f, height * 1.0f)});
        // This cell's corners go clockwise from its top-right, while its neighbour on the next
        // line starts at its bottom-left. The two cells still share the edge x = 0.2916667w from
        // 0.25h to 0.5833333h.
        cells8.add(new PointF[]{new PointF(width * 0.2916667f, height * 0.25f), new PointF(width * 0.2916667f, height * 0.5833333f), new PointF(width * 0.0f, height * 0.5833333f), new PointF(width * 0.0f, height * 0.25f)});
        cells8.add(new PointF[]{new PointF(width * 0.2916667f, height * 0.5833333f), new PointF(width * 0.2916667f, height * 0.25f), new PointF(width * 0.5833333f, height * 0.25f), new PointF(width * 0.5833333f, height * 0.5833333f)});
        this.collageLayoutList.add(new CollageLayout(cells8));
        // Index 8 splits the right column, from 2/3 of the width to the full width, into four
        // quarter-height cells. In the left two thirds, the strip from y 0 to 0.25 splits at 1/3
        // width into two cells. Below that strip, two wide cells meet at 2/3 height. With the
        // first right-column cell, the top strip forms three equal cells across.
        ArrayList<PointF[]> cells9 = new ArrayList<>();
        cells9.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.25f), new PointF(width * 0.6666667f, height * 0.25f)});
        cells9.add(new PointF[]{new PointF(width * 1.0f, height * 0.25f), new PointF(width * 0.6666667f, height * 0.25f), new PointF(width * 0.6666667f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f)});
        cells9.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.75f), new PointF(width * 0.6666667f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.75f)});
        cells9.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.75f), new PointF(width * 0.6666667f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.75f)});
        cells9.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.25f), new PointF(width * 0.3333333f, height * 0.25f), new PointF(width * 0.3333333f, height * 0.0f), new PointF(width * 0.6666667f, height * 0.0f)});
        cells9.add(new PointF[]{new PointF(width * 0.0f, height * 0.25f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.3333333f, height * 0.0f), new PointF(width * 0.3333333f, height * 0.25f)});
        // At 600 by 800 this bottom-left cell is 400 wide and about 267 tall (800 × 1/3). The wide
        // cell on the next line is about 333 tall (800 × (2/3 − 0.25)).
        cells9.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.6666667f, height * 1.0f)});
        cells9.add(new PointF[]{new PointF(width * 0.0f, height * 0.6666667f), new PointF(width * 0.0f, height * 0.25f), new PointF(width * 0.6666667f, height * 0.25f), new PointF(width * 0.6666667f, height * 0.6666667f)});
        this.collageLayoutList.add(new CollageLayout(cells9));
        // Index 9 makes the upper half a three by two grid, with columns at thirds and the row
        // line at 0.25. The lower half is split into a cell 2/3 of the width wide on the left and
        // a cell 1/3 wide on the right. The first three cells run right to left along the top row,
        // and the next three run left to right along the second row.
        ArrayList<PointF[]> cells10 = new ArrayList<>();
        cells10.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.25f), new PointF(width * 0.6666667f, height * 0.25f)});
        cells10.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.25f), new PointF(width * 0.3333333f, height * 0.25f), new PointF(width * 0.3333333f, height * 0.0f), new PointF(width * 0.6666667f, height * 0.0f)});
        cells10.add(new PointF[]{new PointF(width * 0.0f, height * 0.25f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.3333333f, height * 0.0f), new PointF(width * 0.3333333f, height * 0.25f)});
        cells10.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 0.25f), new PointF(width * 0.3333333f, height * 0.25f), new PointF(width * 0.3333333f, height * 0.5f)});
        cells10.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.5f), new PointF(width * 0.6666667f, height * 0.25f), new PointF(width * 0.3333333f, height * 0.25f), new PointF(width * 0.3333333f, height * 0.5f)});
        cells10.add(new PointF[]{new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.25f), new PointF(width * 0.6666667f, height * 0.25f), new PointF(width * 0.6666667f, height * 0.5f)});
        cells10.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.6666667f, height * 0.5f), new PointF(width * 0.6666667f, height * 1.0f)});
        cells10.add(new PointF[]{new PointF(width * 0.6666667f, height * 1.0f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 0.6666667f, height * 0.5f)});
        this.collageLayoutList.add(new CollageLayout(cells10));
        // Index 10 is a regular grid of two columns split at 0.5 and four rows at 0.25 steps. The
        // first four cells fill the left column from top to bottom, and the last four fill the
        // right column the same way. At 1000 by 1000 every cell is 500 by 250.
        ArrayList<PointF[]> cells11 = new ArrayList<>();
        cells11.add(new PointF[]{new PointF(width * 0.0f, height * 0.25f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.5f, height * 0.25f)});
        cells11.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 0.25f), new PointF(width * 0.5f, height * 0.25f), new PointF(width * 0.5f, height * 0.5f)});
        cells11.add(new PointF[]{new PointF(width * 0.0f, height * 0.75f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.5f, height * 0.75f)});
        cells11.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.75f), new PointF(width * 0.5f, height * 0.75f), new PointF(width * 0.5f, height * 1.0f)});
        cells11.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.25f), new PointF(width * 0.5f, height * 0.25f)});
        cells11.add(new PointF[]{new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.5f, height * 0.25f), new PointF(width * 1.0f, height * 0.25f), new PointF(width * 1.0f, height * 0.5f)});
        cells11.add(new PointF[]{new PointF(width * 0.5f, height * 0.75f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.75f)});
        cells11.add(new PointF[]{new PointF(width * 0.5f, height * 1.0f), new PointF(width * 0.5f, height * 0.75f), new PointF(width * 1.0f, height * 0.75f), new PointF(width * 1.0f, height * 1.0f)});
        this.collageLayoutList.add(new CollageLayout(cells11));
        // Index 11 has four rows of 0.25 height. Rows one and two split at 0.5 width, row three at
        // 2/3 (the last two cells), and row four at 1/3 (cells three and six). The list order
        // interleaves the rows. It gives the left halves of rows one and two, then the bottom-left
        // cell, then the right halves, then the bottom-right cell, and row three last.
        ArrayList<PointF[]> cells12 = new ArrayList<>();
        cells12.add(new PointF[]{new PointF(width * 0.0f, height * 0.25f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.5f, height * 0.25f)});
        cells12.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 0.25f), new PointF(width * 0.5f, height * 0.25f), new PointF(width * 0.5f, height * 0.5f)});
        // This bottom-left cell is 1/3 wide, while the cell above it in row three is 2/3 wide. The
        // vertical joints in the lower two rows therefore fall at different x positions: 300 and
        // 600 at width 900.
        cells12.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.75f), new PointF(width * 0.3333333f, height * 0.75f), new PointF(width * 0.3333333f, height * 1.0f)});
        cells12.add(new PointF[]{new PointF(width * 0.5f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.25f), new PointF(width * 0.5f, height * 0.25f)});
        cells12.add(new PointF[]{new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.5f, height * 0.25f), new PointF(width * 1.0f, height * 0.25f), new PointF(width * 1.0f, height * 0.5f)});
        cells12.add(new PointF[]{new PointF(width * 0.3333333f, height * 1.0f), new PointF(width * 0.3333333f, height * 0.75f), new PointF(width * 1.0f, height * 0.75f), new PointF(width * 1.0f, height * 1.0f)});
        cells12.add(new PointF[]{new PointF(width * 0.0f, height * 0.75f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.6666667f, height * 0.5f), new PointF(width * 0.6666667f, height * 0.75f)});
        cells12.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.75f), new PointF(width * 0.6666667f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.75f)});
        this.collageLayoutList.add(new CollageLayout(cells12));
        // Index 12 has four rows of 0.25 height, each split into a 2/3 part and a 1/3 part. From
        // the top, the split falls at 2/3, 1/3, 2/3 and 1/3, so the joints of neighbouring rows
        // never line up. The list order starts with row two, then row four, then row three, and
        // ends with row one.
        ArrayList<PointF[]> cells13 = new ArrayList<>();
        cells13.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 0.25f), new PointF(width * 0.3333333f, height * 0.25f), new PointF(width * 0.3333333f, height * 0.5f)});
        cells13.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.75f), new PointF(width * 0.3333333f, height * 0.75f), new PointF(width * 0.3333333f, height * 1.0f)});
        cells13.add(new PointF[]{new PointF(width * 0.3333333f, height * 0.5f), new PointF(width * 0.3333333f, height * 0.25f), new PointF(width * 1.0f, height * 0.25f), new PointF(width * 1.0f, height * 0.5f)});
        cells13.add(new PointF[]{new PointF(width * 0.3333333f, height * 1.0f), new PointF(width * 0.3333333f, height * 0.75f), new PointF(width * 1.0f, height * 0.75f), new PointF(width * 1.0f, height * 1.0f)});
        cells13.add(new PointF[]{new PointF(width * 0.0f, height * 0.75f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.6666667f, height * 0.5f), new PointF(width * 0.6666667f, height * 0.75f)});
        cells13.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.75f), new PointF(width * 0.6666667f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.75f)});
        cells13.add(new PointF[]{new PointF(width * 0.0f, height * 0.25f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.6666667f, height * 0.0f), new PointF(width * 0.6666667f, height * 0.25f)});
        cells13.add(new PointF[]{new PointF(width * 1.0f, height * 0.25f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 0.6666667f, height * 0.0f), new PointF(width * 0.6666667f, height * 0.25f)});
        this.collageLayoutList.add(new CollageLayout(cells13));
        // Index 13 has four rows of 0.25 height. The outer rows split into three equal thirds, and
        // each of the two inner rows is a single full-width cell. At 900 by 1200 the six small
        // cells are about 300 by 300, and the two wide cells are 900 by 300.
        ArrayList<PointF[]> cells14 = new ArrayList<>();
        cells14.add(new PointF[]{new PointF(width * 0.0f, height * 0.25f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.3333333f, height * 0.0f), new PointF(width * 0.3333333f, height * 0.25f)});
        cells14.add(new PointF[]{new PointF(width * 0.3333333f, height * 0.25f), new PointF(width * 0.3333333f, height * 0.0f), new PointF(width * 0.6666667f, height * 0.0f), new PointF(width * 0.6666667f, height * 0.25f)});
        cells14.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.25f), new PointF(width * 0.6666667f, height * 0.25f)});
        // This cell runs from x 0 to x 1.0w, the only kind of cell in index 13 that spans the
        // whole width. Its top edge at 0.25h is shared with all three cells of the row above.
        cells14.add(new PointF[]{new PointF(width * 0.0f, height * 0.5f), new PointF(width * 0.0f, height * 0.25f), new PointF(width * 1.0f, height * 0.25f), new PointF(width * 1.0f, height * 0.5f)});
        cells14.add(new PointF[]{new PointF(width * 0.0f, height * 0.75f), new PointF(width * 0.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.75f)});
        cells14.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.75f), new PointF(width * 0.3333333f, height * 0.75f), new PointF(width * 0.3333333f, height * 1.0f)});
        cells14.add(new PointF[]{new PointF(width * 0.3333333f, height * 1.0f), new PointF(width * 0.6666667f, height * 1.0f), new PointF(width * 0.6666667f, height * 0.75f), new PointF(width * 0.3333333f, height * 0.75f)});
        cells14.add(new PointF[]{new PointF(width * 0.6666667f, height * 1.0f), new PointF(width * 0.6666667f, height * 0.75f), new PointF(width * 1.0f, height * 0.75f), new PointF(width * 1.0f, height * 1.0f)});
        this.collageLayoutList.add(new CollageLayout(cells14));
        // Index 14 has three rows of 1/3 height. The top and bottom rows split into thirds. The
        // middle row splits at 1/3 into a narrow cell on the left, listed last, and a wide cell on
        // the right, 0.6666667 of the width. Compared with index 1, the middle split moves from
        // 0.5 to 1/3, so it lines up with the first column line of the outer rows.
        ArrayList<PointF[]> cells15 = new ArrayList<>();
        cells15.add(new PointF[]{new PointF(width * 0.0f, height * 0.3333333f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.3333333f, height * 0.0f), new PointF(width * 0.3333333f, height * 0.3333333f)});
        cells15.add(new PointF[]{new PointF(width * 0.3333333f, height * 0.3333333f), new PointF(width * 0.3333333f, height * 0.0f), new PointF(width * 0.6666667f, height * 0.0f), new PointF(width * 0.6666667f, height * 0.3333333f)});
        cells15.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.3333333f), new PointF(width * 0.6666667f, height * 0.3333333f)});
        cells15.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.6666667f), new PointF(width * 0.3333333f, height * 0.6666667f), new PointF(width * 0.3333333f, height * 1.0f)});
        cells15.add(new PointF[]{new PointF(width * 0.3333333f, height * 1.0f), new PointF(width * 0.6666667f, height * 1.0f), new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.3333333f, height * 0.6666667f)});
        cells15.add(new PointF[]{new PointF(width * 0.6666667f, height * 1.0f), new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 1.0f, height * 0.6666667f), new PointF(width * 1.0f, height * 1.0f)});
        // The wide middle cell spans x from 0.3333333w to 1.0w. At width 900 that is about 600
        // wide, while every outer cell is about 300.
        cells15.add(new PointF[]{new PointF(width * 0.3333333f, height * 0.6666667f), new PointF(width * 0.3333333f, height * 0.3333333f), new PointF(width * 1.0f, height * 0.3333333f), new PointF(width * 1.0f, height * 0.6666667f)});
        cells15.add(new PointF[]{new PointF(width * 0.0f, height * 0.6666667f), new PointF(width * 0.0f, height * 0.3333333f), new PointF(width * 0.3333333f, height * 0.3333333f), new PointF(width * 0.3333333f, height * 0.6666667f)});
        this.collageLayoutList.add(new CollageLayout(cells15));
        // Index 15 repeats index 14's first six cells point for point and moves the middle-row
        // split to 2/3. The wide cell now sits on the left and the narrow cell on the right,
        // making the middle row index 14's middle row mirrored left to right.
        ArrayList<PointF[]> cells16 = new ArrayList<>();
        cells16.add(new PointF[]{new PointF(width * 0.0f, height * 0.3333333f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.3333333f, height * 0.0f), new PointF(width * 0.3333333f, height * 0.3333333f)});
        cells16.add(new PointF[]{new PointF(width * 0.3333333f, height * 0.3333333f), new PointF(width * 0.3333333f, height * 0.0f), new PointF(width * 0.6666667f, height * 0.0f), new PointF(width * 0.6666667f, height * 0.3333333f)});
        cells16.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.3333333f), new PointF(width * 0.6666667f, height * 0.3333333f)});
        cells16.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.6666667f), new PointF(width * 0.3333333f, height * 0.6666667f), new PointF(width * 0.3333333f, height * 1.0f)});
        cells16.add(new PointF[]{new PointF(width * 0.3333333f, height * 1.0f), new PointF(width * 0.6666667f, height * 1.0f), new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.3333333f, height * 0.6666667f)});
        cells16.add(new PointF[]{new PointF(width * 0.6666667f, height * 1.0f), new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 1.0f, height * 0.6666667f), new PointF(width * 1.0f, height * 1.0f)});
        cells16.add(new PointF[]{new PointF(width * 0.0f, height * 0.6666667f), new PointF(width * 0.0f, height * 0.3333333f), new PointF(width * 0.6666667f, height * 0.3333333f), new PointF(width * 0.6666667f, height * 0.6666667f)});
        cells16.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 1.0f, height * 0.6666667f), new PointF(width * 1.0f, height * 0.3333333f), new PointF(width * 0.6666667f, height * 0.3333333f)});
        // After this add the list holds sixteen layouts, at indices 0 to 15, and each has exactly
        // eight cells built from fresh PointF objects.
        this.collageLayoutList.add(new CollageLayout(cells16));
    }
}
