package com.lannoro.premium.collage.maker.collagelist;

/**
 * The mask drawable that shapes one cell of a template.
 */
public final class MaskPair {
    public final int maskRes;

    public MaskPair(int maskRes) {
        this.maskRes = maskRes;
    }
}
