// Stand-in for the JitPack-only colour picker (com.flask.colorpicker): a hue strip; touching it picks the
// colour under the finger and tells the listeners.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    private final List<OnColorChangedListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint();

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        listeners.add(listener);
    }

    /**
     * The hue comes only from the x position, at full saturation and brightness, so only pure hues
     * can be picked; the library's colour wheel also varies saturation across its radius.
     */
    private int colorAt(float x) {
        float hue = Math.max(0f, Math.min(1f, x / Math.max(1, getWidth()))) * 360f;
        return Color.HSVToColor(new float[]{hue, 1f, 1f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int x = 0; x < getWidth(); x++) {
            paint.setColor(colorAt(x));
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int color = colorAt(event.getX());
        for (OnColorChangedListener listener : listeners) listener.onColorChanged(color);
        return true;
    }
}
