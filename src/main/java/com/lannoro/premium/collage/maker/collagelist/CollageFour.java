/*
 * Builds eighteen four-cell layouts by turning fractions of the given width and height into corner
 * points, so every coordinate scales with the frame. Each block fills an ArrayList of PointF
 * arrays, wraps it in a CollageLayout, then passes that layout to nextList, and the returned list
 * receives the next block's cells. Only the last layout is added to collageLayoutList directly. y0
 * is the y = 0 edge and y1 the full-height edge. Fraction variables such as xThird are reused by
 * later blocks, so changing one moves several layouts at once.
 */
package com.lannoro.premium.collage.maker.collagelist;

import android.graphics.PointF;

import java.util.ArrayList;

// Four-cell collage layouts; each PointF[] is the polygon outline of one cell, scaled to width x height.
public final class CollageFour extends Collage {
    /**
     * width and height are only multiplied by fractions, so zero gives cells collapsed onto the
     * origin and negative values mirror every polygon.
     */
    public CollageFour(int width, int height) {
        // A fresh list is made on each construction, and every later block passes this same list
        // to nextList.
        this.collageLayoutList = new ArrayList<>();
        ArrayList shapes0 = new ArrayList<>();
        float w = width;
        float h = height;
        // x0 and y0 are always 0 and x1, y1 the full size; these and the halves are shared by most
        // layouts below.
        float x0 = w * 0.0f;
        float yHalf = h * 0.5f;
        float xHalf = 0.5f * w;
        float y0 = h * 0.0f;
        float y1 = h * 1.0f;
        float x1 = 1.0f * w;
        // Layout 0 is a 2x2 grid split at w/2 and h/2; for a 1080x1080 frame each cell spans 540
        // by 540.
        shapes0.add(new PointF[]{new PointF(x0, yHalf), new PointF(xHalf, yHalf), new PointF(xHalf, y0), new PointF(x0, y0)});
        shapes0.add(new PointF[]{new PointF(x0, y1), new PointF(xHalf, y1), new PointF(xHalf, yHalf), new PointF(x0, yHalf)});
        shapes0.add(new PointF[]{new PointF(xHalf, yHalf), new PointF(x1, yHalf), new PointF(x1, y0), new PointF(xHalf, y0)});
        shapes0.add(new PointF[]{new PointF(xHalf, y1), new PointF(xHalf, yHalf), new PointF(x1, yHalf), new PointF(x1, y1)});
        CollageLayout layout0 = new CollageLayout(shapes0);
        // The finished layout is handed to nextList, and the list it returns collects the next
        // layout's cells.
        ArrayList shapes1 = nextList(this.collageLayoutList, layout0);
        float xQuarter = w * 0.25f;
        float xThreeQuarters = w * 0.75f;
        // Layout 1 is four equal full-height strips at w/4 steps; for w = 1000 the cuts fall at
        // 250, 500 and 750.
        shapes1.add(new PointF[]{new PointF(x0, y1), new PointF(xQuarter, y1), new PointF(xQuarter, y0), new PointF(x0, y0)});
        shapes1.add(new PointF[]{new PointF(xQuarter, y1), new PointF(xHalf, y1), new PointF(xHalf, y0), new PointF(xQuarter, y0)});
        shapes1.add(new PointF[]{new PointF(xHalf, y1), new PointF(xThreeQuarters, y1), new PointF(xThreeQuarters, y0), new PointF(xHalf, y0)});
        shapes1.add(new PointF[]{new PointF(xThreeQuarters, y1), new PointF(x1, y1), new PointF(x1, y0), new PointF(xThreeQuarters, y0)});
        CollageLayout layout1 = new CollageLayout(shapes1);
        ArrayList shapes2 = nextList(this.collageLayoutList, layout1);
        float yThird = h * 0.3333333f;
        float xThird = 0.3333333f * w;
        float yTwoThirds = h * 0.6666667f;
        float xTwoThirds = w * 0.6666667f;
        // Layout 2 is a pinwheel in which all cells meet at the centre (w/2, h/2); the first runs
        // from (0, h) to (0, h/3), into the centre and back out to (w/3, h).
        shapes2.add(new PointF[]{new PointF(0.0f, y1), new PointF(x0, yThird), new PointF(xHalf, yHalf), new PointF(xThird, y1)});
        shapes2.add(new PointF[]{new PointF(xThird, y1), new PointF(x1, y1), new PointF(x1, yTwoThirds), new PointF(xHalf, yHalf)});
        shapes2.add(new PointF[]{new PointF(xHalf, yHalf), new PointF(xTwoThirds, y0), new PointF(x0, y0), new PointF(x0, yThird)});
        shapes2.add(new PointF[]{new PointF(xTwoThirds, y0), new PointF(x1, y0), new PointF(x1, 0.66667f * h), new PointF(xHalf, yHalf)});
        CollageLayout layout2 = new CollageLayout(shapes2);
        ArrayList shapes3 = nextList(this.collageLayoutList, layout2);
        // Both points lie on the line from (w/3, 0) to (2w/3, h), where x = w/3 + (w/3)(y/h): y =
        // 0.5333h gives 0.5111w, and y = 0.4667h gives 0.4889w.
        float xSlantTop = 0.5111083f * w;
        float ySlantTop = 0.5333334f * h;
        float xSlantBottom = 0.4888892f * w;
        float ySlantBottom = h * 0.4666667f;
        // Layout 3 splits the frame along that slanted line. The x = 0 side is cut by an edge from
        // (0, 2h/3) that meets the line at the first point, and the x = w side by an edge from (w,
        // h/3) that meets it at the second, so neighbouring cells share edges exactly.
        shapes3.add(new PointF[]{new PointF(x0, y1), new PointF(x0, yTwoThirds), new PointF(xSlantTop, ySlantTop), new PointF(xTwoThirds, y1)});
        shapes3.add(new PointF[]{new PointF(xSlantTop, ySlantTop), new PointF(xThird, y0), new PointF(x0, y0), new PointF(x0, yTwoThirds)});
        shapes3.add(new PointF[]{new PointF(xTwoThirds, y1), new PointF(x1, y1), new PointF(x1, yThird), new PointF(xSlantBottom, ySlantBottom)});
        shapes3.add(new PointF[]{new PointF(x1, y0), new PointF(xThird, y0), new PointF(xSlantBottom, ySlantBottom), new PointF(x1, yThird)});
        CollageLayout layout3 = new CollageLayout(shapes3);
        ArrayList shapes4 = nextList(this.collageLayoutList, layout3);
        // Both x values sit on the line from (w/3, 0) to (2w/3, h): at y = h/3 it gives 4w/9 ≈
        // 0.4444w, and at y = 2h/3 it gives 5w/9 ≈ 0.5556w.
        float xStepUpper = 0.5555558f * w;
        float xStepLower = 0.4444417f * w;
        // Layout 4 is one trapezoid bounded by that slanted line on the x = 0 side, plus three
        // bands across the rest cut at h/3 and 2h/3, whose inner ends follow the slant.
        shapes4.add(new PointF[]{new PointF(x0, y1), new PointF(x0, y0), new PointF(xThird, y0), new PointF(xTwoThirds, y1)});
        shapes4.add(new PointF[]{new PointF(xTwoThirds, y1), new PointF(x1, y1), new PointF(x1, yTwoThirds), new PointF(xStepUpper, yTwoThirds)});
        shapes4.add(new PointF[]{new PointF(x1, yTwoThirds), new PointF(x1, yThird), new PointF(xStepLower, yThird), new PointF(xStepUpper, yTwoThirds)});
        shapes4.add(new PointF[]{new PointF(x1, y0), new PointF(xThird, y0), new PointF(xStepLower, yThird), new PointF(x1, yThird)});
        CollageLayout layout4 = new CollageLayout(shapes4);
        ArrayList shapes5 = nextList(this.collageLayoutList, layout4);
        float yFiveEighths = h * 0.625f;
        float xThreeEighths = w * 0.375f;
        float xFiveEighths = 0.625f * w;
        float yThreeEighths = h * 0.375f;
        // Layout 5 puts 3/8-sized rectangles in opposite corners and two pentagons that share the
        // diagonal from (3w/8, 5h/8) to (5w/8, 3h/8); for 800x800 that diagonal runs from (300,
        // 500) to (500, 300).
        shapes5.add(new PointF[]{new PointF(x0, y1), new PointF(x0, yFiveEighths), new PointF(xThreeEighths, yFiveEighths), new PointF(xThreeEighths, y1)});
        shapes5.add(new PointF[]{new PointF(x1, y0), new PointF(xFiveEighths, y0), new PointF(xFiveEighths, yThreeEighths), new PointF(x1, yThreeEighths)});
        shapes5.add(new PointF[]{new PointF(x0, y0), new PointF(x0, yFiveEighths), new PointF(xThreeEighths, yFiveEighths), new PointF(xFiveEighths, yThreeEighths), new PointF(xFiveEighths, y0)});
        shapes5.add(new PointF[]{new PointF(x1, yThreeEighths), new PointF(xFiveEighths, yThreeEighths), new PointF(xThreeEighths, yFiveEighths), new PointF(xThreeEighths, y1), new PointF(x1, y1)});
        CollageLayout layout5 = new CollageLayout(shapes5);
        ArrayList shapes6 = nextList(this.collageLayoutList, layout5);
        // Layout 6 mirrors layout 5: the small rectangles move to the (0, 0) and (w, h) corners,
        // and the shared diagonal runs from (3w/8, 3h/8) to (5w/8, 5h/8).
        shapes6.add(new PointF[]{new PointF(x0, yThreeEighths), new PointF(x0, y0), new PointF(xThreeEighths, y0), new PointF(xThreeEighths, yThreeEighths)});
        shapes6.add(new PointF[]{new PointF(x1, y1), new PointF(xFiveEighths, y1), new PointF(xFiveEighths, yFiveEighths), new PointF(x1, yFiveEighths)});
        shapes6.add(new PointF[]{new PointF(x0, y1), new PointF(x0, yThreeEighths), new PointF(xThreeEighths, yThreeEighths), new PointF(xFiveEighths, yFiveEighths), new PointF(xFiveEighths, y1)});
        shapes6.add(new PointF[]{new PointF(x1, y0), new PointF(x1, yFiveEighths), new PointF(xFiveEighths, yFiveEighths), new PointF(xThreeEighths, yThreeEighths), new PointF(xThreeEighths, y0)});
        CollageLayout layout6 = new CollageLayout(shapes6);
        ArrayList shapes7 = nextList(this.collageLayoutList, layout6);
        // Layout 7 is two columns split at w/2, the first cut at h/3 and the second at 2h/3, so
        // the cells are staggered.
        shapes7.add(new PointF[]{new PointF(x0, yThird), new PointF(xHalf, yThird), new PointF(xHalf, y0), new PointF(x0, y0)});
        shapes7.add(new PointF[]{new PointF(x0, y1), new PointF(xHalf, y1), new PointF(xHalf, yThird), new PointF(x0, yThird)});
        shapes7.add(new PointF[]{new PointF(xHalf, y1), new PointF(x1, y1), new PointF(x1, yTwoThirds), new PointF(xHalf, yTwoThirds)});
        shapes7.add(new PointF[]{new PointF(x1, yTwoThirds), new PointF(x1, y0), new PointF(xHalf, y0), new PointF(xHalf, yTwoThirds)});
        CollageLayout layout7 = new CollageLayout(shapes7);
        ArrayList shapes8 = nextList(this.collageLayoutList, layout7);
        // Layout 8 splits at y = 11h/24; the far side is cut at x = 13w/24 and the near side at
        // 5w/12, so the vertical seams are offset by w/8, which is 125 px when w = 1000.
        float x13of24 = 0.5416667f * w;
        float y11of24 = 0.4583333f * h;
        float x5of12 = w * 0.4166667f;
        shapes8.add(new PointF[]{new PointF(x0, y1), new PointF(x13of24, y1), new PointF(x13of24, y11of24), new PointF(x0, y11of24)});
        shapes8.add(new PointF[]{new PointF(x13of24, y1), new PointF(x1, y1), new PointF(x1, y11of24), new PointF(x13of24, y11of24)});
        shapes8.add(new PointF[]{new PointF(x0, y11of24), new PointF(x0, y0), new PointF(x5of12, y0), new PointF(x5of12, y11of24)});
        shapes8.add(new PointF[]{new PointF(x1, y11of24), new PointF(x1, y0), new PointF(x5of12, y0), new PointF(x5of12, y11of24)});
        CollageLayout layout8 = new CollageLayout(shapes8);
        ArrayList shapes9 = nextList(this.collageLayoutList, layout8);
        float y7of12 = h * 0.5833333f;
        // Layout 9 is one full-width band from y = 0 to 7h/12, with three equal cells at w/3 steps
        // filling the remaining 5h/12.
        shapes9.add(new PointF[]{new PointF(x0, y7of12), new PointF(x0, y0), new PointF(x1, y0), new PointF(x1, y7of12)});
        shapes9.add(new PointF[]{new PointF(x0, y1), new PointF(x0, y7of12), new PointF(xThird, y7of12), new PointF(xThird, y1)});
        shapes9.add(new PointF[]{new PointF(xThird, y1), new PointF(xTwoThirds, y1), new PointF(xTwoThirds, y7of12), new PointF(xThird, y7of12)});
        shapes9.add(new PointF[]{new PointF(xTwoThirds, y1), new PointF(x1, y1), new PointF(x1, y7of12), new PointF(xTwoThirds, y7of12)});
        CollageLayout layout9 = new CollageLayout(shapes9);
        ArrayList shapes10 = nextList(this.collageLayoutList, layout9);
        float y5of12 = h * 0.4166667f;
        // Layout 10 reverses it: three cells at w/3 steps from y = 0 to 5h/12, then one full-width
        // band.
        shapes10.add(new PointF[]{new PointF(x0, y5of12), new PointF(xThird, y5of12), new PointF(xThird, y0), new PointF(x0, y0)});
        shapes10.add(new PointF[]{new PointF(xThird, y5of12), new PointF(xTwoThirds, y5of12), new PointF(xTwoThirds, y0), new PointF(xThird, y0)});
        shapes10.add(new PointF[]{new PointF(xTwoThirds, y5of12), new PointF(x1, y5of12), new PointF(x1, y0), new PointF(xTwoThirds, y0)});
        shapes10.add(new PointF[]{new PointF(x0, y1), new PointF(x0, y5of12), new PointF(x1, y5of12), new PointF(x1, y1)});
        CollageLayout layout10 = new CollageLayout(shapes10);
        ArrayList shapes11 = nextList(this.collageLayoutList, layout10);
        float x7of12 = 0.5833333f * w;
        // Layout 11 is a full-height column from x = 0 to 7w/12 beside three cells stacked at h/3
        // steps in the remaining 5w/12.
        shapes11.add(new PointF[]{new PointF(x0, y1), new PointF(x7of12, y1), new PointF(x7of12, y0), new PointF(x0, y0)});
        shapes11.add(new PointF[]{new PointF(x1, yThird), new PointF(x1, y0), new PointF(x7of12, y0), new PointF(x7of12, yThird)});
        shapes11.add(new PointF[]{new PointF(x1, yThird), new PointF(x7of12, yThird), new PointF(x7of12, yTwoThirds), new PointF(x1, yTwoThirds)});
        shapes11.add(new PointF[]{new PointF(x7of12, y1), new PointF(x1, y1), new PointF(x1, yTwoThirds), new PointF(x7of12, yTwoThirds)});
        CollageLayout layout11 = new CollageLayout(shapes11);
        ArrayList shapes12 = nextList(this.collageLayoutList, layout11);
        // Layout 12 mirrors it: the large column covers 5w/12 to w, and the stacked cells take the
        // first 5w/12.
        shapes12.add(new PointF[]{new PointF(x5of12, y0), new PointF(x5of12, y1), new PointF(x1, y1), new PointF(x1, y0)});
        shapes12.add(new PointF[]{new PointF(x0, y1), new PointF(x5of12, y1), new PointF(x5of12, yTwoThirds), new PointF(x0, yTwoThirds)});
        shapes12.add(new PointF[]{new PointF(x5of12, yTwoThirds), new PointF(x5of12, yThird), new PointF(x0, yThird), new PointF(x0, yTwoThirds)});
        shapes12.add(new PointF[]{new PointF(x5of12, yThird), new PointF(x5of12, y0), new PointF(x0, y0), new PointF(x0, yThird)});
        CollageLayout layout12 = new CollageLayout(shapes12);
        ArrayList shapes13 = nextList(this.collageLayoutList, layout12);
        // Layouts 13 and 14 are 2x2 grids with uneven cuts, at x = 2w/3 and y = h/3 here and at x
        // = w/3 and y = 2h/3 next.
        shapes13.add(new PointF[]{new PointF(xTwoThirds, yThird), new PointF(xTwoThirds, y0), new PointF(x0, y0), new PointF(x0, yThird)});
        shapes13.add(new PointF[]{new PointF(x0, y1), new PointF(xTwoThirds, y1), new PointF(xTwoThirds, yThird), new PointF(x0, yThird)});
        shapes13.add(new PointF[]{new PointF(xTwoThirds, y1), new PointF(x1, y1), new PointF(x1, yThird), new PointF(xTwoThirds, yThird)});
        shapes13.add(new PointF[]{new PointF(xTwoThirds, y0), new PointF(x1, y0), new PointF(x1, yThird), new PointF(xTwoThirds, yThird)});
        CollageLayout layout13 = new CollageLayout(shapes13);
        ArrayList shapes14 = nextList(this.collageLayoutList, layout13);
        shapes14.add(new PointF[]{new PointF(xThird, yTwoThirds), new PointF(xThird, y0), new PointF(x0, y0), new PointF(x0, yTwoThirds)});
        shapes14.add(new PointF[]{new PointF(x0, y1), new PointF(xThird, y1), new PointF(xThird, yTwoThirds), new PointF(x0, yTwoThirds)});
        shapes14.add(new PointF[]{new PointF(xThird, y1), new PointF(x1, y1), new PointF(x1, yTwoThirds), new PointF(xThird, yTwoThirds)});
        shapes14.add(new PointF[]{new PointF(xThird, y0), new PointF(x1, y0), new PointF(x1, yTwoThirds), new PointF(xThird, yTwoThirds)});
        CollageLayout layout14 = new CollageLayout(shapes14);
        ArrayList shapes15 = nextList(this.collageLayoutList, layout14);
        // Layout 15 is a full-width band up to h/3, then a large cell from x = 0 to 2w/3 beside
        // two cells split at 2h/3.
        shapes15.add(new PointF[]{new PointF(x0, yThird), new PointF(x0, y0), new PointF(x1, y0), new PointF(x1, yThird)});
        shapes15.add(new PointF[]{new PointF(x0, y1), new PointF(xTwoThirds, y1), new PointF(xTwoThirds, yThird), new PointF(x0, yThird)});
        shapes15.add(new PointF[]{new PointF(xTwoThirds, y1), new PointF(x1, y1), new PointF(x1, yTwoThirds), new PointF(xTwoThirds, yTwoThirds)});
        shapes15.add(new PointF[]{new PointF(xTwoThirds, yTwoThirds), new PointF(xTwoThirds, yThird), new PointF(x1, yThird), new PointF(x1, yTwoThirds)});
        CollageLayout layout15 = new CollageLayout(shapes15);
        ArrayList shapes16 = nextList(this.collageLayoutList, layout15);
        // Layout 16 is a full-width band from 2h/3 to h; above it, a large cell from w/3 to w sits
        // beside two cells split at h/3.
        shapes16.add(new PointF[]{new PointF(x0, y1), new PointF(x0, yTwoThirds), new PointF(x1, yTwoThirds), new PointF(x1, y1)});
        shapes16.add(new PointF[]{new PointF(x1, yTwoThirds), new PointF(x1, y0), new PointF(xThird, y0), new PointF(xThird, yTwoThirds)});
        shapes16.add(new PointF[]{new PointF(x0, yTwoThirds), new PointF(xThird, yTwoThirds), new PointF(xThird, yThird), new PointF(x0, yThird)});
        shapes16.add(new PointF[]{new PointF(x0, y0), new PointF(xThird, y0), new PointF(xThird, yThird), new PointF(x0, yThird)});
        CollageLayout layout16 = new CollageLayout(shapes16);
        ArrayList shapes17 = nextList(this.collageLayoutList, layout16);
        // Layout 17 has quarter-height full-width bands at both y ends and a middle half split at
        // w/2; for h = 1200 the bands are 300 tall and the middle cells 600.
        float yThreeQuarters = h * 0.75f;
        float yQuarter = 0.25f * h;
        shapes17.add(new PointF[]{new PointF(x0, y1), new PointF(x0, yThreeQuarters), new PointF(x1, yThreeQuarters), new PointF(x1, y1)});
        shapes17.add(new PointF[]{new PointF(x0, yQuarter), new PointF(x0, y0), new PointF(x1, y0), new PointF(x1, yQuarter)});
        shapes17.add(new PointF[]{new PointF(x0, yThreeQuarters), new PointF(x0, yQuarter), new PointF(xHalf, yQuarter), new PointF(xHalf, yThreeQuarters)});
        shapes17.add(new PointF[]{new PointF(xHalf, yThreeQuarters), new PointF(xHalf, yQuarter), new PointF(x1, yQuarter), new PointF(x1, yThreeQuarters)});
        CollageLayout layout17 = new CollageLayout(shapes17);
        // The last layout goes straight into collageLayoutList, because no further shape list is
        // requested after it.
        this.collageLayoutList.add(layout17);
    }
}
