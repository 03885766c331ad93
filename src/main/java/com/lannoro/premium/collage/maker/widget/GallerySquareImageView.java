/*
 * An image view that forces its height to equal whatever width normal measurement produced, giving
 * square cells.
 */
package com.lannoro.premium.collage.maker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GallerySquareImageView extends AppCompatImageView {
    public GallerySquareImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * After normal measurement, the height is replaced by the width; for example, a 320-pixel-wide
     * result becomes 320 by 320 whatever height spec was passed in.
     */
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        setMeasuredDimension(measuredWidth, measuredWidth);
    }
}
