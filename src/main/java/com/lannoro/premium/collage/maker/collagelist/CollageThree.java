/*
 * Builds a fixed catalogue of twenty-two layouts, each with three cells, for a canvas of the width
 * and height given to the constructor. Each cell is a four-corner PointF polygon whose coordinates
 * are fractions of width and height, multiplied out once. The three polygons of a layout are
 * wrapped in a CollageLayout and appended, in order, to the list inherited from Collage. Several
 * layouts also put drawable masks (circle, hexagon, heart) into that layout's maskPairList. The
 * points are absolute values, so they match only the size passed in.
 */
package com.lannoro.premium.collage.maker.collagelist;

import android.graphics.PointF;

import com.elrodex.books.photo.frame.collage.R;

import java.util.ArrayList;

/**
 * Holds no fields of its own; all its output goes into the inherited collageLayoutList.
 */
public final class CollageThree extends Collage {

    /**
     * Int width and height are multiplied by float fractions, so every coordinate is a float.
     * Examples in later comments use width 900 and height 600. With a width or height of 0, every
     * point collapses onto the y axis or x axis, and the cells have no area.
     */
    public CollageThree(int width, int height) {
        ArrayList<CollageLayout> collageLayoutList = new ArrayList<CollageLayout>();
        // The field is set to this list before it is filled. Since the field and the local share
        // one ArrayList, each later add is visible through the field. The layouts sit at indices 0
        // to 21, in the order they are added below.
        super.collageLayoutList = collageLayoutList;

        ArrayList<PointF[]> pointFArrayList = new ArrayList<PointF[]>();
        // Three equal vertical columns, with the middle one added first. Each quad lists its
        // corners one after another around its edge, so joining them in order traces the outline
        // without crossing. The starting corner differs between quads. At 900 wide, 0.3333333f
        // gives about 299.99997 rather than 300. Neighbouring columns still meet exactly because
        // both use the same product.
        pointFArrayList.add(new PointF[]{new PointF(width * 0.3333333f, height * 1f), new PointF(width * 0.3333333f, height * 0f), new PointF(width * 0.6666667f, height * 0f), new PointF(width * 0.6666667f, height * 1f)});
        pointFArrayList.add(new PointF[]{new PointF(width * 0f, height * 1f), new PointF(width * 0.3333333f, height * 1f), new PointF(width * 0.3333333f, height * 0f), new PointF(width * 0f, height * 0f)});
        pointFArrayList.add(new PointF[]{new PointF(width * 0.6666667f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0f), new PointF(width * 0.6666667f, height * 0f)});
        // CollageLayout receives the list of three quads. The list's order is the order of the
        // cells.
        CollageLayout collageLayout1 = new CollageLayout(pointFArrayList);
        collageLayoutList.add(collageLayout1);

        ArrayList<PointF[]> pointFArrayList2 = new ArrayList<PointF[]>();
        // Two full-width halves split at y = 0.5 * height, which is 300 for a height of 600.
        pointFArrayList2.add(new PointF[]{new PointF(width * 0f, height * 0f), new PointF(width * 0f, height * 0.5f), new PointF(width * 1f, height * 0.5f), new PointF(width * 1f, height * 0f)});
        pointFArrayList2.add(new PointF[]{new PointF(width * 0f, height * 0.5f), new PointF(width * 0f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.5f)});
        // A centred rectangle from 0.2 to 0.8 of each side, so 180 to 720 by 120 to 480 at 900 by
        // 600. It lies over parts of both halves and is added after them.
        pointFArrayList2.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        CollageLayout collageLayout2 = new CollageLayout(pointFArrayList2);
        // Key 2 lines up with the centred quad, which is the third entry (index 2) in
        // pointFArrayList2. The two halves get no mask entry.
        collageLayout2.maskPairList.put(2, new MaskPair(R.drawable.mask_circle));
        collageLayoutList.add(collageLayout2);


        ArrayList<PointF[]> pointFArrayList3 = new ArrayList<PointF[]>();
        // The two left cells span x from 0 to 0.58 and are split at y = 0.5. They reach past the
        // middle so the third cell can overlap them.
        pointFArrayList3.add(new PointF[]{new PointF(width * 0f, height * 0f), new PointF(width * 0f, height * 0.5f), new PointF(width * 0.58f, height * 0.5f), new PointF(width * 0.58f, height * 0f)});
        pointFArrayList3.add(new PointF[]{new PointF(width * 0f, height * 0.5f), new PointF(width * 0f, height * 1f), new PointF(width * 0.58f, height * 1f), new PointF(width * 0.58f, height * 0.5f)});
        // Runs from x = 0.42 to 1 and y = 0.25 to 0.75. It overlaps the left cells in the band
        // from 0.42 to 0.58 of the width, which is 378 to 522 at width 900.
        pointFArrayList3.add(new PointF[]{new PointF(width * 0.42f, height * 0.25f), new PointF(width * 0.42f, height * 0.75f), new PointF(width * 1f, height * 0.75f), new PointF(width * 1f, height * 0.25f)});
        CollageLayout collageLayout3 = new CollageLayout(pointFArrayList3);
        // All three indices, 0, 1 and 2, get a hexagon mask, so every cell of this layout is
        // masked.
        collageLayout3.maskPairList.put(0, new MaskPair(R.drawable.mask_hexagon));
        collageLayout3.maskPairList.put(1, new MaskPair(R.drawable.mask_hexagon));
        collageLayout3.maskPairList.put(2, new MaskPair(R.drawable.mask_hexagon));
        collageLayoutList.add(collageLayout3);


        ArrayList<PointF[]> pointFArrayList4 = new ArrayList<PointF[]>();
        // Left and right halves split at x = 0.5 * width.
        pointFArrayList4.add(new PointF[]{new PointF(width * 0f, height * 0f), new PointF(width * 0f, height * 1f), new PointF(width * 0.5f, height * 1f), new PointF(width * 0.5f, height * 0f)});
        pointFArrayList4.add(new PointF[]{new PointF(width * 0.5f, height * 0f), new PointF(width * 0.5f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0f)});
        // The only cell here that is not an axis-aligned rectangle: a diamond joining the
        // midpoints of a box from 0.25 to 0.75 on each side. At 900 by 600 its corners are
        // (225,300), (450,450), (675,300) and (450,150). It is added without a mask.
        pointFArrayList4.add(new PointF[]{new PointF(width * 0.25f, height * 0.5f), new PointF(width * 0.5f, height * 0.75f), new PointF(width * 0.75f, height * 0.5f), new PointF(width * 0.5f, height * 0.25f)});
        CollageLayout collageLayout4 = new CollageLayout(pointFArrayList4);
        collageLayoutList.add(collageLayout4);

        ArrayList<PointF[]> pointFArrayList5 = new ArrayList<PointF[]>();
        // Same geometry as the second layout, two halves split at y = 0.5 plus a 0.2 to 0.8
        // centred rectangle. Only the mask differs.
        pointFArrayList5.add(new PointF[]{new PointF(width * 0f, height * 0f), new PointF(width * 0f, height * 0.5f), new PointF(width * 1f, height * 0.5f), new PointF(width * 1f, height * 0f)});
        pointFArrayList5.add(new PointF[]{new PointF(width * 0f, height * 0.5f), new PointF(width * 0f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.5f)});
        pointFArrayList5.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        CollageLayout collageLayout5 = new CollageLayout(pointFArrayList5);
        // The heart mask goes on index 2, the overlapping centred cell.
        collageLayout5.maskPairList.put(2, new MaskPair(R.drawable.mask_heart));
        collageLayoutList.add(collageLayout5);

        ArrayList<PointF[]> pointFArrayList6 = new ArrayList<PointF[]>();
        // Right half first, then the left half split at y = 0.5 into the quarter touching y =
        // height and the quarter touching y = 0.
        pointFArrayList6.add(new PointF[]{new PointF(width * 0.5f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0f), new PointF(width * 0.5f, height * 0f)});
        pointFArrayList6.add(new PointF[]{new PointF(width * 0f, height * 1f), new PointF(width * 0.5f, height * 1f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0f, height * 0.5f)});
        pointFArrayList6.add(new PointF[]{new PointF(width * 0f, height * 0.5f), new PointF(width * 0f, height * 0f), new PointF(width * 0.5f, height * 0f), new PointF(width * 0.5f, height * 0.5f)});
        CollageLayout collageLayout6 = new CollageLayout(pointFArrayList6);
        collageLayoutList.add(collageLayout6);


        ArrayList<PointF[]> pointFArrayList7 = new ArrayList<PointF[]>();
        // Left and right halves. The centred 0.2 to 0.8 rectangle added next straddles the x = 0.5
        // split.
        pointFArrayList7.add(new PointF[]{new PointF(width * 0f, height * 0f), new PointF(width * 0f, height * 1f), new PointF(width * 0.5f, height * 1f), new PointF(width * 0.5f, height * 0f)});
        pointFArrayList7.add(new PointF[]{new PointF(width * 0.5f, height * 0f), new PointF(width * 0.5f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0f)});
        pointFArrayList7.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        CollageLayout collageLayout7 = new CollageLayout(pointFArrayList7);
        // Hexagon mask on the third cell, index 2. The two halves stay unmasked.
        collageLayout7.maskPairList.put(2, new MaskPair(R.drawable.mask_hexagon));
        collageLayoutList.add(collageLayout7);


        ArrayList<PointF[]> pointFArrayList8 = new ArrayList<PointF[]>();
        // The cell from x = 1/3 to 1 covers two thirds of the width. The left third is split at y
        // = 0.5 by the next two quads.
        pointFArrayList8.add(new PointF[]{new PointF(width * 0.3333333f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0f), new PointF(width * 0.3333333f, height * 0f)});
        pointFArrayList8.add(new PointF[]{new PointF(width * 0f, height * 1f), new PointF(width * 0.3333333f, height * 1f), new PointF(width * 0.3333333f, height * 0.5f), new PointF(width * 0f, height * 0.5f)});
        pointFArrayList8.add(new PointF[]{new PointF(width * 0f, height * 0.5f), new PointF(width * 0f, height * 0f), new PointF(width * 0.3333333f, height * 0f), new PointF(width * 0.3333333f, height * 0.5f)});
        CollageLayout collageLayout8 = new CollageLayout(pointFArrayList8);
        collageLayoutList.add(collageLayout8);

        ArrayList<PointF[]> pointFArrayList9 = new ArrayList<PointF[]>();
        // Repeats the seventh layout's cells exactly. Only the mask added below sets it apart.
        pointFArrayList9.add(new PointF[]{new PointF(width * 0f, height * 0f), new PointF(width * 0f, height * 1f), new PointF(width * 0.5f, height * 1f), new PointF(width * 0.5f, height * 0f)});
        pointFArrayList9.add(new PointF[]{new PointF(width * 0.5f, height * 0f), new PointF(width * 0.5f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0f)});
        pointFArrayList9.add(new PointF[]{new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, height * 0.8f), new PointF(width * 0.8f, height * 0.8f), new PointF(width * 0.8f, height * 0.2f)});
        CollageLayout collageLayout9 = new CollageLayout(pointFArrayList9);
        // Circle mask on index 2, the centred overlapping cell.
        collageLayout9.maskPairList.put(2, new MaskPair(R.drawable.mask_circle));
        collageLayoutList.add(collageLayout9);


        ArrayList<PointF[]> pointFArrayList10 = new ArrayList<PointF[]>();
        // Right half, then the left half split at y = 2/3 of the height. At height 600 the cut is
        // near 400, so the cell ending at y = height is 200 tall and the cell starting at y = 0 is
        // about 400 tall.
        pointFArrayList10.add(new PointF[]{new PointF(width * 0.5f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0f), new PointF(width * 0.5f, height * 0f)});
        pointFArrayList10.add(new PointF[]{new PointF(width * 0f, height * 1f), new PointF(width * 0.5f, height * 1f), new PointF(width * 0.5f, height * 0.6666667f), new PointF(width * 0f, height * 0.6666667f)});
        pointFArrayList10.add(new PointF[]{new PointF(width * 0f, height * 0.6666667f), new PointF(width * 0f, height * 0f), new PointF(width * 0.5f, height * 0f), new PointF(width * 0.5f, height * 0.6666667f)});
        CollageLayout collageLayout10 = new CollageLayout(pointFArrayList10);
        collageLayoutList.add(collageLayout10);

        ArrayList<PointF[]> pointFArrayList11 = new ArrayList<PointF[]>();
        // Two halves split at y = 0.5. The third cell spans 0.2 to 0.8 of the width but only 0.25
        // to 0.75 of the height, so it is shorter than in the second layout.
        pointFArrayList11.add(new PointF[]{new PointF(width * 0f, height * 0f), new PointF(width * 0f, height * 0.5f), new PointF(width * 1f, height * 0.5f), new PointF(width * 1f, height * 0f)});
        pointFArrayList11.add(new PointF[]{new PointF(width * 0f, height * 0.5f), new PointF(width * 0f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.5f)});
        // No mask is put for this layout, so the overlapping cell keeps its plain rectangle.
        pointFArrayList11.add(new PointF[]{new PointF(width * 0.2f, height * 0.25f), new PointF(width * 0.2f, height * 0.75f), new PointF(width * 0.8f, height * 0.75f), new PointF(width * 0.8f, height * 0.25f)});
        CollageLayout collageLayout11 = new CollageLayout(pointFArrayList11);
        collageLayoutList.add(collageLayout11);

        ArrayList<PointF[]> pointFArrayList12 = new ArrayList<PointF[]>();
        // The right third has full height. The left two thirds, ending at x = 0.6666667 * width
        // (about 600 at width 900), are split at y = 0.5 by the next two quads.
        pointFArrayList12.add(new PointF[]{new PointF(width * 0.6666667f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0f), new PointF(width * 0.6666667f, height * 0f)});
        pointFArrayList12.add(new PointF[]{new PointF(width * 0f, height * 1f), new PointF(width * 0.6666667f, height * 1f), new PointF(width * 0.6666667f, height * 0.5f), new PointF(width * 0f, height * 0.5f)});
        pointFArrayList12.add(new PointF[]{new PointF(width * 0f, height * 0.5f), new PointF(width * 0f, height * 0f), new PointF(width * 0.6666667f, height * 0f), new PointF(width * 0.6666667f, height * 0.5f)});
        CollageLayout collageLayout12 = new CollageLayout(pointFArrayList12);
        collageLayoutList.add(collageLayout12);


        ArrayList<PointF[]> pointFArrayList13 = new ArrayList<PointF[]>();
        // Left half full height. The right half is split at y = 0.5 into two quarters.
        pointFArrayList13.add(new PointF[]{new PointF(width * 0f, height * 1f), new PointF(width * 0.5f, height * 1f), new PointF(width * 0.5f, height * 0f), new PointF(width * 0f, height * 0f)});
        pointFArrayList13.add(new PointF[]{new PointF(width * 0.5f, height * 0f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 1f, height * 0.5f), new PointF(width * 1f, height * 0f)});
        pointFArrayList13.add(new PointF[]{new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.5f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.5f)});
        CollageLayout collageLayout13 = new CollageLayout(pointFArrayList13);
        collageLayoutList.add(collageLayout13);


        ArrayList<PointF[]> pointFArrayList14 = new ArrayList<PointF[]>();
        // Left and right halves with a centred 0.2 to 0.8 by 0.25 to 0.75 rectangle over the
        // split, added without a mask.
        pointFArrayList14.add(new PointF[]{new PointF(width * 0f, height * 0f), new PointF(width * 0f, height * 1f), new PointF(width * 0.5f, height * 1f), new PointF(width * 0.5f, height * 0f)});
        pointFArrayList14.add(new PointF[]{new PointF(width * 0.5f, height * 0f), new PointF(width * 0.5f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0f)});
        pointFArrayList14.add(new PointF[]{new PointF(width * 0.2f, height * 0.25f), new PointF(width * 0.2f, height * 0.75f), new PointF(width * 0.8f, height * 0.75f), new PointF(width * 0.8f, height * 0.25f)});
        CollageLayout collageLayout14 = new CollageLayout(pointFArrayList14);
        collageLayoutList.add(collageLayout14);


        ArrayList<PointF[]> pointFArrayList15 = new ArrayList<PointF[]>();
        // Left third full height. The remaining two thirds, from x = 1/3 to 1, are split at y =
        // 0.5.
        pointFArrayList15.add(new PointF[]{new PointF(width * 0f, height * 1f), new PointF(width * 0.3333333f, height * 1f), new PointF(width * 0.3333333f, height * 0f), new PointF(width * 0f, height * 0f)});
        pointFArrayList15.add(new PointF[]{new PointF(width * 0.3333333f, height * 0f), new PointF(width * 0.3333333f, height * 0.5f), new PointF(width * 1f, height * 0.5f), new PointF(width * 1f, height * 0f)});
        pointFArrayList15.add(new PointF[]{new PointF(width * 0.3333333f, height * 0.5f), new PointF(width * 0.3333333f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.5f)});
        CollageLayout collageLayout15 = new CollageLayout(pointFArrayList15);
        collageLayoutList.add(collageLayout15);


        ArrayList<PointF[]> pointFArrayList16 = new ArrayList<PointF[]>();
        // Mirror proportions of the previous layout: the left two thirds are full height and the
        // right third is split at y = 0.5.
        pointFArrayList16.add(new PointF[]{new PointF(width * 0f, height * 1f), new PointF(width * 0.6666667f, height * 1f), new PointF(width * 0.6666667f, height * 0f), new PointF(width * 0f, height * 0f)});
        pointFArrayList16.add(new PointF[]{new PointF(width * 0.6666667f, height * 0f), new PointF(width * 0.6666667f, height * 0.5f), new PointF(width * 1f, height * 0.5f), new PointF(width * 1f, height * 0f)});
        pointFArrayList16.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.5f), new PointF(width * 0.6666667f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.5f)});
        CollageLayout collageLayout16 = new CollageLayout(pointFArrayList16);
        collageLayoutList.add(collageLayout16);


        ArrayList<PointF[]> pointFArrayList17 = new ArrayList<PointF[]>();
        // Three full-width bands with cuts at 1/3 and 2/3 of the height, about 200 and 400 at
        // height 600. Each band shares its cut line with the next through the same product.
        pointFArrayList17.add(new PointF[]{new PointF(width * 0f, height * 0.3333333f), new PointF(width * 1f, height * 0.3333333f), new PointF(width * 1f, height * 0f), new PointF(width * 0f, height * 0f)});
        pointFArrayList17.add(new PointF[]{new PointF(width * 0f, height * 0.6666667f), new PointF(width * 0f, height * 0.3333333f), new PointF(width * 1f, height * 0.3333333f), new PointF(width * 1f, height * 0.6666667f)});
        pointFArrayList17.add(new PointF[]{new PointF(width * 0f, height * 1f), new PointF(width * 0f, height * 0.6666667f), new PointF(width * 1f, height * 0.6666667f), new PointF(width * 1f, height * 1f)});
        CollageLayout collageLayout17 = new CollageLayout(pointFArrayList17);
        collageLayoutList.add(collageLayout17);


        ArrayList<PointF[]> pointFArrayList18 = new ArrayList<PointF[]>();
        // A full-width band from y = 0 to 1/3. The remaining two thirds of the height are split at
        // x = 0.5 into two cells.
        pointFArrayList18.add(new PointF[]{new PointF(width * 0f, height * 0.3333333f), new PointF(width * 1f, height * 0.3333333f), new PointF(width * 1f, height * 0f), new PointF(width * 0f, height * 0f)});
        pointFArrayList18.add(new PointF[]{new PointF(width * 0f, height * 1f), new PointF(width * 0.5f, height * 1f), new PointF(width * 0.5f, height * 0.3333333f), new PointF(width * 0f, height * 0.3333333f)});
        pointFArrayList18.add(new PointF[]{new PointF(width * 0.5f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.3333333f), new PointF(width * 0.5f, height * 0.3333333f)});
        CollageLayout collageLayout18 = new CollageLayout(pointFArrayList18);
        collageLayoutList.add(collageLayout18);


        ArrayList<PointF[]> pointFArrayList19 = new ArrayList<PointF[]>();
        // A full-width cell covers y from 0.5 to 1. The other half, from y = 0 to 0.5, is split at
        // x = 0.5 into two quarters.
        pointFArrayList19.add(new PointF[]{new PointF(width * 0f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.5f), new PointF(width * 0f, height * 0.5f)});
        pointFArrayList19.add(new PointF[]{new PointF(width * 0f, height * 0.5f), new PointF(width * 0f, height * 0f), new PointF(width * 0.5f, height * 0f), new PointF(width * 0.5f, height * 0.5f)});
        pointFArrayList19.add(new PointF[]{new PointF(width * 0.5f, height * 0f), new PointF(width * 1f, height * 0f), new PointF(width * 1f, height * 0.5f), new PointF(width * 0.5f, height * 0.5f)});
        CollageLayout collageLayout19 = new CollageLayout(pointFArrayList19);
        collageLayoutList.add(collageLayout19);


        ArrayList<PointF[]> pointFArrayList20 = new ArrayList<PointF[]>();
        // Unequal bands: 0 to 0.25, 0.25 to 0.75 and 0.75 to 1 of the height, which is 150, 300
        // and 150 pixels tall at height 600.
        pointFArrayList20.add(new PointF[]{new PointF(width * 0f, height * 0.25f), new PointF(width * 1f, height * 0.25f), new PointF(width * 1f, height * 0f), new PointF(width * 0f, height * 0f)});
        pointFArrayList20.add(new PointF[]{new PointF(width * 0f, height * 0.75f), new PointF(width * 0f, height * 0.25f), new PointF(width * 1f, height * 0.25f), new PointF(width * 1f, height * 0.75f)});
        pointFArrayList20.add(new PointF[]{new PointF(width * 0f, height * 1f), new PointF(width * 0f, height * 0.75f), new PointF(width * 1f, height * 0.75f), new PointF(width * 1f, height * 1f)});
        CollageLayout collageLayout20 = new CollageLayout(pointFArrayList20);
        collageLayoutList.add(collageLayout20);


        ArrayList<PointF[]> pointFArrayList21 = new ArrayList<PointF[]>();
        // A full-width cell from y = 2/3 to 1. The region from 0 to 2/3 is split at x = 0.5 into
        // two tall cells.
        pointFArrayList21.add(new PointF[]{new PointF(width * 0f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.6666667f), new PointF(width * 0f, height * 0.6666667f)});
        pointFArrayList21.add(new PointF[]{new PointF(width * 0f, height * 0.6666667f), new PointF(width * 0f, height * 0f), new PointF(width * 0.5f, height * 0f), new PointF(width * 0.5f, height * 0.6666667f)});
        pointFArrayList21.add(new PointF[]{new PointF(width * 0.5f, height * 0f), new PointF(width * 1f, height * 0f), new PointF(width * 1f, height * 0.6666667f), new PointF(width * 0.5f, height * 0.6666667f)});
        CollageLayout collageLayout21 = new CollageLayout(pointFArrayList21);
        collageLayoutList.add(collageLayout21);


        ArrayList<PointF[]> pointFArrayList22 = new ArrayList<PointF[]>();
        // A full-width cell from y = 1/3 to 1, with the strip from y = 0 to 1/3 split at x = 0.5.
        // This last entry lands at index 21 of collageLayoutList.
        pointFArrayList22.add(new PointF[]{new PointF(width * 0f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.3333333f), new PointF(width * 0f, height * 0.3333333f)});
        pointFArrayList22.add(new PointF[]{new PointF(width * 0f, height * 0.3333333f), new PointF(width * 0f, height * 0f), new PointF(width * 0.5f, height * 0f), new PointF(width * 0.5f, height * 0.3333333f)});
        pointFArrayList22.add(new PointF[]{new PointF(width * 0.5f, height * 0f), new PointF(width * 1f, height * 0f), new PointF(width * 1f, height * 0.3333333f), new PointF(width * 0.5f, height * 0.3333333f)});
        CollageLayout collageLayout22 = new CollageLayout(pointFArrayList22);
        collageLayoutList.add(collageLayout22);
    }
}
