// Stand-in for the sticker library's text sticker (com.xiaopo.flying.sticker): text fitted into a box
// (textReact*) inside a background drawable.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Draws the background drawable and then the text, centred in its box; the default background here
 * is a transparent ColorDrawable, where the library loads a transparent drawable resource.
 * resizeText starts at four times the current size (at least 12) and cuts it by 10% per step until
 * the text fits the box height or the size is 8 or less.
 */
public class TextSticker extends Sticker {
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
    private String text = "";
    private int textReactLeft, textReactTop, textReactRight, textReactBottom;
    private StaticLayout layout;

    public TextSticker(Context context) {
        textPaint.setTextSize(48 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public Typeface getTypeface() {
        return textPaint.getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
    }

    public int getTextColor() {
        return textPaint.getColor();
    }

    public void setTextColor(int color) {
        int alpha = textPaint.getAlpha();
        textPaint.setColor(color);
        textPaint.setAlpha(alpha);
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    public int getTextReactLeft() { return textReactLeft; }
    public void setTextReactLeft(int v) { textReactLeft = v; }
    public int getTextReactTop() { return textReactTop; }
    public void setTextReactTop(int v) { textReactTop = v; }
    public int getTextReactRight() { return textReactRight; }
    public void setTextReactRight(int v) { textReactRight = v; }
    public int getTextReactBottom() { return textReactBottom; }
    public void setTextReactBottom(int v) { textReactBottom = v; }

    @Override
    public int getWidth() {
        return size(drawable.getIntrinsicWidth(), 600);
    }

    @Override
    public int getHeight() {
        return size(drawable.getIntrinsicHeight(), 300);
    }

    private int boxWidth() {
        return Math.max(1, (textReactRight > textReactLeft ? textReactRight : getWidth()) - textReactLeft);
    }

    private int boxHeight() {
        return (textReactBottom > textReactTop ? textReactBottom : getHeight()) - textReactTop;
    }

    /** Shrinks the text size until the text fits the box. */
    public void resizeText() {
        float size = Math.max(textPaint.getTextSize(), 12f);
        textPaint.setTextSize(size * 4);
        do {
            textPaint.setTextSize(textPaint.getTextSize() * 0.9f);
            layout = new StaticLayout(text, textPaint, boxWidth(), Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        } while (layout.getHeight() > boxHeight() && textPaint.getTextSize() > 8f);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        if (layout == null || !layout.getText().toString().equals(text)) resizeText();
        canvas.save();
        canvas.translate(textReactLeft, textReactTop + Math.max(0, (boxHeight() - layout.getHeight()) / 2f));
        layout.draw(canvas);
        canvas.restore();
    }
}
