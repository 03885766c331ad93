/*
 * Holds attribute id arrays for two styleable groups. Each array position is the index used to
 * read that attribute from styled attributes.
 */
package com.lannoro.premium.collage.maker;

public final class R$styleable {
    public static final int[] MaskableLayout = {2130968683, 2130969466, 2130969681};

    public static final int[] scv_CropImageView = {2130969748, 2130969749, 2130969750, 2130969751, 2130969752,
            2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969759, 2130969760, 2130969761,
            2130969762, 2130969763, 2130969764, 2130969765, 2130969766};
}
