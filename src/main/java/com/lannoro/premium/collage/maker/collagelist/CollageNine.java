package com.lannoro.premium.collage.maker.collagelist;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Nine fixed layouts for a nine-cell collage. Each cell is the four corners of an axis-aligned
 * rectangle in pixel coordinates, and in every layout the cells tile the whole area without
 * overlap.
 */
public final class CollageNine extends Collage {
    /**
     * i scales x coordinates and i2 scales y coordinates. For 1080 by 1920 the first cell of the
     * first layout spans x 0 to 270 and y 0 to 480. A zero size collapses every cell to zero area.
     */
    public CollageNine(int i, int i2) {
        this.collageLayoutList = new ArrayList<>();
        // Values named f, f4, f5, f8 and f10 are heights. Values named f2, f3, f6, f7 and f9 are
        // widths. Swapping them transposes every layout.
        float f = i2;
        float f2 = i;
        float f3 = f2 * 0.0f;
        float f4 = 0.25f * f;
        float f5 = 0.0f * f;
        float f6 = f2 * 0.25f;
        float f7 = 0.75f * f2;
        float f8 = 0.75f * f;
        float f9 = 1.0f * f2;
        float f10 = 1.0f * f;
        // A 0.25/0.5/0.25 frame: four corners, four edge strips and a large centre cell, added
        // last. Cells keep insertion order, so moving a line changes that cell's index.
        ArrayList arrayList = new ArrayList();
        // The four corners are not listed in one fixed winding or starting order across cells.
        arrayList.add(new PointF[]{new PointF(f3, f4), new PointF(f3, f5), new PointF(f6, f5), new PointF(f6, f4)});
        arrayList.add(new PointF[]{new PointF(f6, f4), new PointF(f7, f4), new PointF(f7, f5), new PointF(f6, f5)});
        arrayList.add(new PointF[]{new PointF(f7, f5), new PointF(f9, f5), new PointF(f9, f4), new PointF(f7, f4)});
        arrayList.add(new PointF[]{new PointF(f3, f8), new PointF(f3, f4), new PointF(f6, f4), new PointF(f6, f8)});
        arrayList.add(new PointF[]{new PointF(f3, f10), new PointF(f3, f8), new PointF(f6, f8), new PointF(f6, f10)});
        arrayList.add(new PointF[]{new PointF(f6, f8), new PointF(f7, f8), new PointF(f7, f10), new PointF(f6, f10)});
        arrayList.add(new PointF[]{new PointF(f7, f8), new PointF(f9, f8), new PointF(f9, f10), new PointF(f7, f10)});
        arrayList.add(new PointF[]{new PointF(f7, f8), new PointF(f7, f4), new PointF(f9, f4), new PointF(f9, f8)});
        arrayList.add(new PointF[]{new PointF(f7, f8), new PointF(f7, f4), new PointF(f6, f4), new PointF(f6, f8)});
        this.collageLayoutList.add(new CollageLayout(arrayList));
        ArrayList arrayList2 = new ArrayList();
        // The thirds use 0.3333333f and 0.6666667f, so edges can land a fraction off exact pixel
        // values. Adjacent cells still share the same float, so no gap opens.
        float f11 = f * 0.3333333f;
        float f12 = 0.3333333f * f2;
        // A plain 3 by 3 grid of equal thirds.
        arrayList2.add(new PointF[]{new PointF(f3, f11), new PointF(f3, f5), new PointF(f12, f5), new PointF(f12, f11)});
        float f13 = 0.6666667f * f2;
        arrayList2.add(new PointF[]{new PointF(f12, f11), new PointF(f13, f11), new PointF(f13, f5), new PointF(f12, f5)});
        arrayList2.add(new PointF[]{new PointF(f13, f5), new PointF(f9, f5), new PointF(f9, f11), new PointF(f13, f11)});
        float f14 = 0.6666667f * f;
        arrayList2.add(new PointF[]{new PointF(f3, f14), new PointF(f3, f11), new PointF(f12, f11), new PointF(f12, f14)});
        arrayList2.add(new PointF[]{new PointF(f3, f10), new PointF(f3, f14), new PointF(f12, f14), new PointF(f12, f10)});
        arrayList2.add(new PointF[]{new PointF(f12, f14), new PointF(f13, f14), new PointF(f13, f10), new PointF(f12, f10)});
        arrayList2.add(new PointF[]{new PointF(f13, f14), new PointF(f9, f14), new PointF(f9, f10), new PointF(f13, f10)});
        arrayList2.add(new PointF[]{new PointF(f13, f14), new PointF(f13, f11), new PointF(f9, f11), new PointF(f9, f14)});
        arrayList2.add(new PointF[]{new PointF(f13, f14), new PointF(f13, f11), new PointF(f12, f11), new PointF(f12, f14)});
        this.collageLayoutList.add(new CollageLayout(arrayList2));
        ArrayList arrayList3 = new ArrayList();
        // Computed from the int i but equal to f2 * 0.5f. Rows at quarter heights hold two halves
        // each three times, and the bottom quarter holds three thirds.
        float f16 = i * 0.5f;
        arrayList3.add(new PointF[]{new PointF(f3, f4), new PointF(f3, f5), new PointF(f16, f5), new PointF(f16, f4)});
        arrayList3.add(new PointF[]{new PointF(f16, f5), new PointF(f9, f5), new PointF(f9, f4), new PointF(f16, f4)});
        float f17 = 0.5f * f;
        arrayList3.add(new PointF[]{new PointF(f3, f17), new PointF(f3, f4), new PointF(f16, f4), new PointF(f16, f17)});
        arrayList3.add(new PointF[]{new PointF(f16, f17), new PointF(f16, f4), new PointF(f9, f4), new PointF(f9, f17)});
        arrayList3.add(new PointF[]{new PointF(f3, f8), new PointF(f3, f17), new PointF(f16, f17), new PointF(f16, f8)});
        arrayList3.add(new PointF[]{new PointF(f16, f8), new PointF(f16, f17), new PointF(f9, f17), new PointF(f9, f8)});
        arrayList3.add(new PointF[]{new PointF(f3, f10), new PointF(f3, f8), new PointF(f12, f8), new PointF(f12, f10)});
        arrayList3.add(new PointF[]{new PointF(f12, f10), new PointF(f13, f10), new PointF(f13, f8), new PointF(f12, f8)});
        arrayList3.add(new PointF[]{new PointF(f13, f10), new PointF(f13, f8), new PointF(f9, f8), new PointF(f9, f10)});
        this.collageLayoutList.add(new CollageLayout(arrayList3));
        ArrayList arrayList4 = new ArrayList();
        // A pinwheel around a centre cell. The left column is split at 0.375 of the height, the
        // bottom row at 0.375 of the width, the top row at 0.625 of the width and the right column
        // at 0.625 of the height. The 0.375 width value is f19 and the 0.625 height value is f21,
        // both defined later.
        float f18 = i2 * 0.375f;
        arrayList4.add(new PointF[]{new PointF(f3, f18), new PointF(f3, f5), new PointF(f6, f5), new PointF(f6, f18)});
        arrayList4.add(new PointF[]{new PointF(f3, f8), new PointF(f3, f18), new PointF(f6, f18), new PointF(f6, f8)});
        float f19 = 0.375f * f2;
        arrayList4.add(new PointF[]{new PointF(f3, f10), new PointF(f3, f8), new PointF(f19, f8), new PointF(f19, f10)});
        float f20 = 0.625f * f2;
        arrayList4.add(new PointF[]{new PointF(f6, f4), new PointF(f20, f4), new PointF(f20, f5), new PointF(f6, f5)});
        arrayList4.add(new PointF[]{new PointF(f20, f4), new PointF(f9, f4), new PointF(f9, f5), new PointF(f20, f5)});
        arrayList4.add(new PointF[]{new PointF(f19, f8), new PointF(f7, f8), new PointF(f7, f10), new PointF(f19, f10)});
        arrayList4.add(new PointF[]{new PointF(f6, f8), new PointF(f6, f4), new PointF(f7, f4), new PointF(f7, f8)});
        float f21 = i2 * 0.625f;
        arrayList4.add(new PointF[]{new PointF(f9, f4), new PointF(f7, f4), new PointF(f7, f21), new PointF(f9, f21)});
        arrayList4.add(new PointF[]{new PointF(f7, f10), new PointF(f9, f10), new PointF(f9, f21), new PointF(f7, f21)});
        this.collageLayoutList.add(new CollageLayout(arrayList4));
        ArrayList arrayList5 = new ArrayList();
        // A tall left column from one third of the height down, a top band split at one third of
        // the width, and a 3 by 2 grid filling the rest.
        arrayList5.add(new PointF[]{new PointF(f3, f10), new PointF(f3, f11), new PointF(f6, f11), new PointF(f6, f10)});
        arrayList5.add(new PointF[]{new PointF(f3, f11), new PointF(f3, f5), new PointF(f12, f5), new PointF(f12, f11)});
        arrayList5.add(new PointF[]{new PointF(f12, f11), new PointF(f9, f11), new PointF(f9, f5), new PointF(f12, f5)});
        arrayList5.add(new PointF[]{new PointF(f6, f11), new PointF(f16, f11), new PointF(f16, f14), new PointF(f6, f14)});
        arrayList5.add(new PointF[]{new PointF(f16, f14), new PointF(f16, f11), new PointF(f7, f11), new PointF(f7, f14)});
        arrayList5.add(new PointF[]{new PointF(f7, f14), new PointF(f7, f11), new PointF(f9, f11), new PointF(f9, f14)});
        arrayList5.add(new PointF[]{new PointF(f6, f10), new PointF(f16, f10), new PointF(f16, f14), new PointF(f6, f14)});
        arrayList5.add(new PointF[]{new PointF(f16, f10), new PointF(f7, f10), new PointF(f7, f14), new PointF(f16, f14)});
        arrayList5.add(new PointF[]{new PointF(f7, f10), new PointF(f9, f10), new PointF(f9, f14), new PointF(f7, f14)});
        this.collageLayoutList.add(new CollageLayout(arrayList5));
        ArrayList arrayList6 = new ArrayList();
        // Two rows of thirds over a large lower-left cell spanning two thirds of the width. Two
        // stacked cells fill the lower right.
        arrayList6.add(new PointF[]{new PointF(f3, f4), new PointF(f3, f5), new PointF(f12, f5), new PointF(f12, f4)});
        arrayList6.add(new PointF[]{new PointF(f12, f5), new PointF(f13, f5), new PointF(f13, f4), new PointF(f12, f4)});
        arrayList6.add(new PointF[]{new PointF(f13, f4), new PointF(f13, f5), new PointF(f9, f5), new PointF(f9, f4)});
        arrayList6.add(new PointF[]{new PointF(f3, f17), new PointF(f3, f4), new PointF(f12, f4), new PointF(f12, f17)});
        arrayList6.add(new PointF[]{new PointF(f12, f17), new PointF(f13, f17), new PointF(f13, f4), new PointF(f12, f4)});
        arrayList6.add(new PointF[]{new PointF(f13, f17), new PointF(f9, f17), new PointF(f9, f4), new PointF(f13, f4)});
        arrayList6.add(new PointF[]{new PointF(f3, f10), new PointF(f3, f17), new PointF(f13, f17), new PointF(f13, f10)});
        arrayList6.add(new PointF[]{new PointF(f9, f17), new PointF(f13, f17), new PointF(f13, f8), new PointF(f9, f8)});
        arrayList6.add(new PointF[]{new PointF(f13, f10), new PointF(f13, f8), new PointF(f9, f8), new PointF(f9, f10)});
        this.collageLayoutList.add(new CollageLayout(arrayList6));
        ArrayList arrayList7 = new ArrayList();
        // A full-height first column of one fifth of the width. The remaining four fifths split
        // into two rows of four.
        float f22 = i * 0.2f;
        float f23 = i * 0.4f;
        float f24 = i * 0.6f;
        float f25 = i * 0.8f;
        arrayList7.add(new PointF[]{new PointF(f3, f5), new PointF(f3, f10), new PointF(f22, f10), new PointF(f22, f5)});
        arrayList7.add(new PointF[]{new PointF(f23, f5), new PointF(f22, f5), new PointF(f22, f17), new PointF(f23, f17)});
        arrayList7.add(new PointF[]{new PointF(f24, f5), new PointF(f23, f5), new PointF(f23, f17), new PointF(f24, f17)});
        arrayList7.add(new PointF[]{new PointF(f25, f5), new PointF(f24, f5), new PointF(f24, f17), new PointF(f25, f17)});
        arrayList7.add(new PointF[]{new PointF(f25, f5), new PointF(f9, f5), new PointF(f9, f17), new PointF(f25, f17)});
        arrayList7.add(new PointF[]{new PointF(f22, f10), new PointF(f23, f10), new PointF(f23, f17), new PointF(f22, f17)});
        arrayList7.add(new PointF[]{new PointF(f23, f10), new PointF(f24, f10), new PointF(f24, f17), new PointF(f23, f17)});
        arrayList7.add(new PointF[]{new PointF(f24, f10), new PointF(f25, f10), new PointF(f25, f17), new PointF(f24, f17)});
        arrayList7.add(new PointF[]{new PointF(f25, f10), new PointF(f9, f10), new PointF(f9, f17), new PointF(f25, f17)});
        this.collageLayoutList.add(new CollageLayout(arrayList7));
        ArrayList arrayList8 = new ArrayList();
        // Rows of thirds holding four, two and three cells from top to bottom.
        arrayList8.add(new PointF[]{new PointF(f3, f11), new PointF(f3, f5), new PointF(f6, f5), new PointF(f6, f11)});
        arrayList8.add(new PointF[]{new PointF(f6, f11), new PointF(f16, f11), new PointF(f16, f5), new PointF(f6, f5)});
        arrayList8.add(new PointF[]{new PointF(f16, f11), new PointF(f7, f11), new PointF(f7, f5), new PointF(f16, f5)});
        arrayList8.add(new PointF[]{new PointF(f7, f11), new PointF(f9, f11), new PointF(f9, f5), new PointF(f7, f5)});
        arrayList8.add(new PointF[]{new PointF(f3, f14), new PointF(f3, f11), new PointF(f16, f11), new PointF(f16, f14)});
        arrayList8.add(new PointF[]{new PointF(f16, f14), new PointF(f9, f14), new PointF(f9, f11), new PointF(f16, f11)});
        arrayList8.add(new PointF[]{new PointF(f3, f10), new PointF(f3, f14), new PointF(f12, f14), new PointF(f12, f10)});
        arrayList8.add(new PointF[]{new PointF(f12, f10), new PointF(f13, f10), new PointF(f13, f14), new PointF(f12, f14)});
        arrayList8.add(new PointF[]{new PointF(f13, f10), new PointF(f9, f10), new PointF(f9, f14), new PointF(f13, f14)});
        this.collageLayoutList.add(new CollageLayout(arrayList8));
        ArrayList arrayList9 = new ArrayList();
        // Rows of thirds holding four, three and two cells from top to bottom.
        arrayList9.add(new PointF[]{new PointF(f3, f11), new PointF(f3, f5), new PointF(f6, f5), new PointF(f6, f11)});
        arrayList9.add(new PointF[]{new PointF(f6, f11), new PointF(f16, f11), new PointF(f16, f5), new PointF(f6, f5)});
        arrayList9.add(new PointF[]{new PointF(f16, f11), new PointF(f7, f11), new PointF(f7, f5), new PointF(f16, f5)});
        arrayList9.add(new PointF[]{new PointF(f7, f11), new PointF(f9, f11), new PointF(f9, f5), new PointF(f7, f5)});
        arrayList9.add(new PointF[]{new PointF(f3, f14), new PointF(f3, f11), new PointF(f12, f11), new PointF(f12, f14)});
        arrayList9.add(new PointF[]{new PointF(f12, f14), new PointF(f13, f14), new PointF(f13, f11), new PointF(f12, f11)});
        arrayList9.add(new PointF[]{new PointF(f13, f14), new PointF(f9, f14), new PointF(f9, f11), new PointF(f13, f11)});
        arrayList9.add(new PointF[]{new PointF(f3, f10), new PointF(f3, f14), new PointF(f16, f14), new PointF(f16, f10)});
        arrayList9.add(new PointF[]{new PointF(f16, f10), new PointF(f9, f10), new PointF(f9, f14), new PointF(f16, f14)});
        this.collageLayoutList.add(new CollageLayout(arrayList9));
    }
}
