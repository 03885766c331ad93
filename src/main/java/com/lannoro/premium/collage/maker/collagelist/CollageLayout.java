/*
 * Holds one layout's cell polygons, a map from Integer keys to MaskPair, and a border index that
 * starts at -1.
 */
package com.lannoro.premium.collage.maker.collagelist;

import java.util.ArrayList;
import java.util.HashMap;

public final class CollageLayout {
    public int porterDuffClearBorderIndex = -1;
    public ArrayList shapeList;
    public final HashMap<Integer, MaskPair> maskPairList = new HashMap<>();

    public CollageLayout() {
    }

    public CollageLayout(ArrayList arrayList) {
        this.shapeList = arrayList;
    }

    /**
     * Needs shapeList set; it marks the last shape, so an empty list yields -1 again.
     */
    public void setClearIndex() {
        this.porterDuffClearBorderIndex = this.shapeList.size() - 1;
    }
}
