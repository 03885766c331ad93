/*
 * Builds twelve fixed collage layouts for a canvas of the given width and height and stores them
 * in collageLayoutList, a list inherited from Collage. Each cell is a four-element PointF array of
 * absolute coordinates, computed once from fractions of the canvas size. In order, the layouts
 * hold 1, 2, 2, 3, 4, 5, 6, 6, 7, 7, 8 and 9 cells. Some are even grids that tile the canvas,
 * while others have cells that overlap or leave part of the canvas uncovered.
 */
package com.lannoro.premium.collage.maker.collagelist;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Final, with no fields or methods of its own; everything it holds is set up once in the
 * constructor.
 */
public final class CollageScrapBook extends Collage {
    // Each layout is a list of cells, every cell given as four corner points scaled to width x height.
    public CollageScrapBook(int width, int height) {
        // Every coordinate below is a float product of w or h and a fraction; int sizes up to
        // 16,777,216 convert to float exactly.
        float w = width;
        // x0 and y0 are always 0, and x1 and y1 equal the full width and height, so these four
        // name the canvas edges; with width or height 0, every cell collapses to a line or a
        // point.
        float x0 = w * 0.0f;
        float h = height;
        float y0 = 0.0f * h;
        float x1 = w * 1.0f;
        float y1 = h * 1.0f;
        // nextList is handed this field from the first layout onward, so the list must already
        // exist before that call.
        this.collageLayoutList = new ArrayList();
        ArrayList points1 = new ArrayList();
        // Layout one is a single cell covering the whole canvas, with corners (0,0), (0,h), (w,h)
        // and (w,0).
        points1.add(new PointF[]{new PointF(x0, y0), new PointF(x0, y1), new PointF(x1, y1), new PointF(x1, y0)});
        CollageLayout collageLayout = new CollageLayout(points1);
        // With width 600, midX is 300, so the next layout's two cells are x 0 to 300 and x 300 to
        // 600, sharing the edge x = 300.
        float midX = w * 0.5f;
        // The list returned by nextList becomes the point list for the next layout, so each layout's
        // cells must be added after the previous layout is passed in and before the next
        // CollageLayout is built. The same chaining repeats for every layout below.
        ArrayList points2 = nextList(this.collageLayoutList, collageLayout);
        // Corner order differs from cell to cell: this cell starts at (0,h) while the next starts
        // at (midX,0), so no fixed first corner or winding is kept.
        points2.add(new PointF[]{new PointF(x0, y1), new PointF(midX, y1), new PointF(midX, y0), new PointF(x0, y0)});
        points2.add(new PointF[]{new PointF(midX, y0), new PointF(x1, y0), new PointF(x1, y1), new PointF(midX, y1)});
        CollageLayout collageLayout2 = new CollageLayout(points2);
        // Layout three splits the canvas the other way, into full-width bands y midY to h and y 0
        // to midY, listing the y = h band first.
        float midY = h * 0.5f;
        ArrayList points3 = nextList(this.collageLayoutList, collageLayout2);
        points3.add(new PointF[]{new PointF(x0, y1), new PointF(x0, midY), new PointF(x1, midY), new PointF(x1, y1)});
        points3.add(new PointF[]{new PointF(x0, midY), new PointF(x0, y0), new PointF(x1, y0), new PointF(x1, midY)});
        CollageLayout collageLayout3 = new CollageLayout(points3);
        ArrayList points4 = nextList(this.collageLayoutList, collageLayout3);
        // This cell spans x 0.2w to 0.8w and y 0 to 0.6h, while the other two start at y 0.4h.
        // With height 1000, the band y 400 to 600 is therefore shared, and this cell overlaps each
        // of the others there.
        points4.add(new PointF[]{new PointF(w * 0.2f, h * 0.6f), new PointF(w * 0.8f, h * 0.6f), new PointF(w * 0.8f, y0), new PointF(w * 0.2f, y0)});
        points4.add(new PointF[]{new PointF(x0, y1), new PointF(midX, y1), new PointF(midX, 0.4f * h), new PointF(x0, h * 0.4f)});
        points4.add(new PointF[]{new PointF(midX, y1), new PointF(x1, y1), new PointF(x1, h * 0.4f), new PointF(midX, h * 0.4f)});
        CollageLayout collageLayout4 = new CollageLayout(points4);
        ArrayList points5 = nextList(this.collageLayoutList, collageLayout4);
        // Layout five is a two-by-two grid split at midX and midY, listed as: left at y = 0, left
        // at y = h, right at y = 0, right at y = h.
        points5.add(new PointF[]{new PointF(x0, midY), new PointF(midX, midY), new PointF(midX, y0), new PointF(x0, y0)});
        points5.add(new PointF[]{new PointF(x0, y1), new PointF(midX, y1), new PointF(midX, midY), new PointF(x0, midY)});
        points5.add(new PointF[]{new PointF(midX, midY), new PointF(x1, midY), new PointF(x1, y0), new PointF(midX, y0)});
        points5.add(new PointF[]{new PointF(midX, y1), new PointF(midX, midY), new PointF(x1, midY), new PointF(x1, y1)});
        CollageLayout collageLayout5 = new CollageLayout(points5);
        ArrayList points6 = nextList(this.collageLayoutList, collageLayout5);
        points6.add(new PointF[]{new PointF(x0, midY), new PointF(midX, midY), new PointF(midX, y0), new PointF(x0, y0)});
        points6.add(new PointF[]{new PointF(x0, y1), new PointF(midX, y1), new PointF(midX, midY), new PointF(x0, midY)});
        points6.add(new PointF[]{new PointF(midX, midY), new PointF(x1, midY), new PointF(x1, y0), new PointF(midX, y0)});
        points6.add(new PointF[]{new PointF(midX, y1), new PointF(midX, midY), new PointF(x1, midY), new PointF(x1, y1)});
        // Layout six repeats those four quarters and adds this centred rectangle, 0.25 to 0.75 on
        // each axis, which overlaps the inner corner of all four; at 800 by 800 it covers 200 to
        // 600 both ways.
        points6.add(new PointF[]{new PointF(w * 0.25f, h * 0.25f), new PointF(w * 0.25f, h * 0.75f), new PointF(w * 0.75f, h * 0.75f), new PointF(w * 0.75f, h * 0.25f)});
        CollageLayout collageLayout6 = new CollageLayout(points6);
        // Only this layout calls setClearIndex, and the call comes before nextList receives the
        // layout.
        collageLayout6.setClearIndex();
        ArrayList points7 = nextList(this.collageLayoutList, collageLayout6);
        // Layout seven is two columns by three rows, with rows split at h * 0.3333333f and h *
        // 0.6666667f; at height 900, those products land within float rounding of 300 and 600
        // rather than exactly on them.
        points7.add(new PointF[]{new PointF(x0, y1), new PointF(x0, h * 0.6666667f), new PointF(midX, h * 0.6666667f), new PointF(midX, y1)});
        points7.add(new PointF[]{new PointF(midX, y1), new PointF(x1, y1), new PointF(x1, h * 0.6666667f), new PointF(midX, h * 0.6666667f)});
        // This cell writes 0.3333333f * h where its neighbours write h * 0.3333333f; float
        // multiplication is commutative, so both give the same value and the shared edge lines up
        // exactly.
        points7.add(new PointF[]{new PointF(x0, h * 0.6666667f), new PointF(x0, 0.3333333f * h), new PointF(midX, h * 0.3333333f), new PointF(midX, h * 0.6666667f)});
        points7.add(new PointF[]{new PointF(midX, h * 0.3333333f), new PointF(x1, h * 0.3333333f), new PointF(x1, h * 0.6666667f), new PointF(midX, h * 0.6666667f)});
        points7.add(new PointF[]{new PointF(x0, h * 0.3333333f), new PointF(x0, y0), new PointF(midX, y0), new PointF(midX, h * 0.3333333f)});
        points7.add(new PointF[]{new PointF(x1, h * 0.3333333f), new PointF(x1, y0), new PointF(midX, y0), new PointF(midX, h * 0.3333333f)});
        CollageLayout collageLayout7 = new CollageLayout(points7);
        ArrayList points8 = nextList(this.collageLayoutList, collageLayout7);
        // Layout eight is the transpose of layout seven: three columns split at w * 0.3333333f and
        // w * 0.6666667f, and two rows split at h * 0.5f, which equals midY.
        points8.add(new PointF[]{new PointF(x0, y1), new PointF(x0, h * 0.5f), new PointF(w * 0.3333333f, h * 0.5f), new PointF(w * 0.3333333f, y1)});
        points8.add(new PointF[]{new PointF(x0, h * 0.5f), new PointF(x0, y0), new PointF(w * 0.3333333f, y0), new PointF(w * 0.3333333f, h * 0.5f)});
        points8.add(new PointF[]{new PointF(w * 0.3333333f, y0), new PointF(w * 0.6666667f, y0), new PointF(w * 0.6666667f, h * 0.5f), new PointF(w * 0.3333333f, h * 0.5f)});
        points8.add(new PointF[]{new PointF(w * 0.3333333f, y1), new PointF(w * 0.6666667f, y1), new PointF(w * 0.6666667f, h * 0.5f), new PointF(w * 0.3333333f, h * 0.5f)});
        points8.add(new PointF[]{new PointF(w * 0.6666667f, y0), new PointF(x1, y0), new PointF(x1, h * 0.5f), new PointF(w * 0.6666667f, h * 0.5f)});
        points8.add(new PointF[]{new PointF(x1, h * 0.5f), new PointF(x1, y1), new PointF(w * 0.6666667f, y1), new PointF(w * 0.6666667f, h * 0.5f)});
        CollageLayout collageLayout8 = new CollageLayout(points8);
        ArrayList points9 = nextList(this.collageLayoutList, collageLayout8);
        // Layout nine lists layout seven's six cells unchanged and in the same order.
        points9.add(new PointF[]{new PointF(x0, y1), new PointF(x0, h * 0.6666667f), new PointF(midX, h * 0.6666667f), new PointF(midX, y1)});
        points9.add(new PointF[]{new PointF(midX, y1), new PointF(x1, y1), new PointF(x1, h * 0.6666667f), new PointF(midX, h * 0.6666667f)});
        points9.add(new PointF[]{new PointF(x0, h * 0.6666667f), new PointF(x0, 0.3333333f * h), new PointF(midX, h * 0.3333333f), new PointF(midX, h * 0.6666667f)});
        points9.add(new PointF[]{new PointF(midX, h * 0.3333333f), new PointF(x1, h * 0.3333333f), new PointF(x1, h * 0.6666667f), new PointF(midX, h * 0.6666667f)});
        points9.add(new PointF[]{new PointF(x0, h * 0.3333333f), new PointF(x0, y0), new PointF(midX, y0), new PointF(midX, h * 0.3333333f)});
        points9.add(new PointF[]{new PointF(x1, h * 0.3333333f), new PointF(x1, y0), new PointF(midX, y0), new PointF(midX, h * 0.3333333f)});
        // The seventh cell is the same centred rectangle as in layout six, overlapping the inner
        // parts of the six grid cells around it.
        points9.add(new PointF[]{new PointF(w * 0.25f, h * 0.25f), new PointF(w * 0.25f, h * 0.75f), new PointF(w * 0.75f, h * 0.75f), new PointF(w * 0.75f, h * 0.25f)});
        CollageLayout collageLayout9 = new CollageLayout(points9);
        ArrayList points10 = nextList(this.collageLayoutList, collageLayout9);
        // Layout ten lists layout eight's six cells unchanged and then adds the same centred
        // rectangle as its seventh cell.
        points10.add(new PointF[]{new PointF(x0, y1), new PointF(x0, h * 0.5f), new PointF(w * 0.3333333f, h * 0.5f), new PointF(w * 0.3333333f, y1)});
        points10.add(new PointF[]{new PointF(x0, h * 0.5f), new PointF(x0, y0), new PointF(w * 0.3333333f, y0), new PointF(w * 0.3333333f, h * 0.5f)});
        points10.add(new PointF[]{new PointF(w * 0.3333333f, y0), new PointF(w * 0.6666667f, y0), new PointF(w * 0.6666667f, h * 0.5f), new PointF(w * 0.3333333f, h * 0.5f)});
        points10.add(new PointF[]{new PointF(w * 0.3333333f, y1), new PointF(w * 0.6666667f, y1), new PointF(w * 0.6666667f, h * 0.5f), new PointF(w * 0.3333333f, h * 0.5f)});
        points10.add(new PointF[]{new PointF(w * 0.6666667f, y0), new PointF(x1, y0), new PointF(x1, h * 0.5f), new PointF(w * 0.6666667f, h * 0.5f)});
        points10.add(new PointF[]{new PointF(x1, h * 0.5f), new PointF(x1, y1), new PointF(w * 0.6666667f, y1), new PointF(w * 0.6666667f, h * 0.5f)});
        points10.add(new PointF[]{new PointF(w * 0.25f, h * 0.25f), new PointF(w * 0.25f, h * 0.75f), new PointF(w * 0.75f, h * 0.75f), new PointF(w * 0.75f, h * 0.25f)});
        CollageLayout collageLayout10 = new CollageLayout(points10);
        ArrayList points11 = nextList(this.collageLayoutList, collageLayout10);
        // Layout eleven places eight overlapping cells around the edges. The corner cells reach
        // 0.4 of each axis, and each side's middle cell runs from 0.3 to 0.7 along its side, so
        // the first three cells overlap between x 0.3w and 0.4w and between x 0.6w and 0.7w.
        points11.add(new PointF[]{new PointF(x0, h * 0.4f), new PointF(x0, y0), new PointF(w * 0.4f, y0), new PointF(w * 0.4f, h * 0.4f)});
        points11.add(new PointF[]{new PointF(w * 0.3f, h * 0.45f), new PointF(w * 0.7f, h * 0.45f), new PointF(w * 0.7f, y0), new PointF(w * 0.3f, y0)});
        points11.add(new PointF[]{new PointF(w * 0.6f, y0), new PointF(x1, y0), new PointF(x1, h * 0.4f), new PointF(w * 0.6f, h * 0.4f)});
        // No cell reaches the centre, because the side-middle cells stop at 0.45 and start again
        // at 0.55 on each axis; on a 1000 by 1000 canvas, the square x 450 to 550, y 450 to 550 is
        // left uncovered.
        points11.add(new PointF[]{new PointF(x0, h * 0.7f), new PointF(x0, h * 0.3f), new PointF(w * 0.45f, h * 0.3f), new PointF(w * 0.45f, h * 0.7f)});
        points11.add(new PointF[]{new PointF(x0, y1), new PointF(x0, h * 0.6f), new PointF(w * 0.4f, h * 0.6f), new PointF(w * 0.4f, y1)});
        points11.add(new PointF[]{new PointF(w * 0.3f, h * 0.55f), new PointF(w * 0.7f, h * 0.55f), new PointF(w * 0.7f, y1), new PointF(w * 0.3f, y1)});
        points11.add(new PointF[]{new PointF(w * 0.6f, h * 0.6f), new PointF(x1, h * 0.6f), new PointF(x1, y1), new PointF(w * 0.6f, y1)});
        points11.add(new PointF[]{new PointF(w * 0.55f, h * 0.7f), new PointF(w * 0.55f, h * 0.3f), new PointF(x1, h * 0.3f), new PointF(x1, h * 0.7f)});
        CollageLayout collageLayout11 = new CollageLayout(points11);
        ArrayList points12 = nextList(this.collageLayoutList, collageLayout11);
        // Layout twelve is a three-by-three grid with its lines at one third and two thirds of
        // each axis; the eight outer cells come first, starting from the cell at x 0, y 0, and the
        // centre cell is listed ninth.
        points12.add(new PointF[]{new PointF(x0, 0.3333333f * h), new PointF(x0, y0), new PointF(0.3333333f * w, y0), new PointF(w * 0.3333333f, h * 0.3333333f)});
        points12.add(new PointF[]{new PointF(w * 0.3333333f, 0.3333333f * h), new PointF(w * 0.6666667f, h * 0.3333333f), new PointF(w * 0.6666667f, y0), new PointF(w * 0.3333333f, y0)});
        points12.add(new PointF[]{new PointF(w * 0.6666667f, y0), new PointF(x1, y0), new PointF(x1, 0.3333333f * h), new PointF(w * 0.6666667f, h * 0.3333333f)});
        points12.add(new PointF[]{new PointF(x0, 0.6666667f * h), new PointF(x0, 0.3333333f * h), new PointF(w * 0.3333333f, h * 0.3333333f), new PointF(w * 0.3333333f, h * 0.6666667f)});
        points12.add(new PointF[]{new PointF(x0, y1), new PointF(x0, 0.6666667f * h), new PointF(w * 0.3333333f, h * 0.6666667f), new PointF(w * 0.3333333f, y1)});
        points12.add(new PointF[]{new PointF(w * 0.3333333f, h * 0.6666667f), new PointF(w * 0.6666667f, h * 0.6666667f), new PointF(w * 0.6666667f, y1), new PointF(w * 0.3333333f, y1)});
        points12.add(new PointF[]{new PointF(w * 0.6666667f, h * 0.6666667f), new PointF(x1, h * 0.6666667f), new PointF(x1, y1), new PointF(w * 0.6666667f, y1)});
        points12.add(new PointF[]{new PointF(w * 0.6666667f, h * 0.6666667f), new PointF(w * 0.6666667f, 0.3333333f * h), new PointF(x1, h * 0.3333333f), new PointF(x1, h * 0.6666667f)});
        // The centre cell spans w * 0.3333333f to w * 0.6666667f and the same fractions of h,
        // sharing one edge with each of the four side-middle cells.
        points12.add(new PointF[]{new PointF(w * 0.6666667f, h * 0.6666667f), new PointF(w * 0.6666667f, 0.3333333f * h), new PointF(w * 0.3333333f, h * 0.3333333f), new PointF(w * 0.3333333f, h * 0.6666667f)});
        CollageLayout collageLayout12 = new CollageLayout(points12);
        // The twelfth layout is added with add directly instead of through nextList, and no further list
        // is taken. A thirteenth layout would need the chained form here.
        this.collageLayoutList.add(collageLayout12);
    }
}
