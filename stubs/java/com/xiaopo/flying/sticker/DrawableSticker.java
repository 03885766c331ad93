// Stand-in for the sticker library's image sticker (com.xiaopo.flying.sticker).
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    private final Drawable drawable;
    private final Object tag;

    public DrawableSticker(Drawable drawable) {
        this(drawable, null);
    }

    public DrawableSticker(Drawable drawable, Object tag) {
        this.drawable = drawable;
        this.tag = tag;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getWidth() {
        return size(drawable.getIntrinsicWidth(), 200);
    }

    @Override
    public int getHeight() {
        return size(drawable.getIntrinsicHeight(), 200);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }
}
