package com.lannoro.premium.collage.maker.collagelist;

import java.util.ArrayList;

/**
 * Base of the collage template sets: each subclass fills collageLayoutList with its templates.
 */
public abstract class Collage {
    public ArrayList<CollageLayout> collageLayoutList = new ArrayList<>();

    /**
     * Adds the finished layout and hands back a new list for the cells of the next one.
     */
    protected static ArrayList nextList(ArrayList list, CollageLayout layout) {
        list.add(layout);
        return new ArrayList();
    }

    /**
     * The templates for a number of photos on a w x h canvas: the scrapbook set for a scrapbook,
     * else the set of that count; 2 and 7 photos use the scrapbook layouts of that many cells.
     */
    public static ArrayList<CollageLayout> getLayouts(int count, int w, int h, boolean scrapBook) {
        Collage collage;
        if (!scrapBook) {
            switch (count) {
                case 3: collage = new CollageThree(w, h); break;
                case 4: collage = new CollageFour(w, h); break;
                case 5: collage = new CollageFive(w, h); break;
                case 6: collage = new CollageSix(w, h); break;
                case 8: collage = new CollageEight(w, h); break;
                case 9: collage = new CollageNine(w, h); break;
                default: collage = null; break;
            }
            if (collage != null) {
                return collage.collageLayoutList;
            }
        }
        ArrayList<CollageLayout> layouts = new ArrayList<>();
        for (CollageLayout layout : new CollageScrapBook(w, h).collageLayoutList) {
            if (layout.shapeList.size() == count) {
                layouts.add(layout);
            }
        }
        return layouts;
    }
}
