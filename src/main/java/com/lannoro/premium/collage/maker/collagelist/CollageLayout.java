package com.lannoro.premium.collage.maker.collagelist;

import java.util.ArrayList;

public final class CollageLayout {
    /**
     * Stays -1 unless set elsewhere.
     */
    public int porterDuffClearBorderIntex = -1;
    public ArrayList shapeList;
    public final ArrayList maskPairList = new ArrayList<>();

    /**
     * Leaves shapeList null; only the list constructor sets it.
     */
    public CollageLayout() {
    }

    public CollageLayout(ArrayList arrayList) {
        this.shapeList = arrayList;
    }
}
