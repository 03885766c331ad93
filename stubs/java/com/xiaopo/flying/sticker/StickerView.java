// Stand-in for the sticker library's view (com.xiaopo.flying.sticker): draws its children, a frame and the
// stickers; a tap selects a sticker (elsewhere it deselects and passes the touch on), one finger drags, two
// fingers scale; createBitmap() renders the view without the selection.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StickerView extends FrameLayout {
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);
        void onStickerClicked(Sticker sticker);
        void onStickerDeleted(Sticker sticker);
        void onStickerDragFinished(Sticker sticker);
        void onStickerTouchedDown(Sticker sticker);
        void onStickerZoomFinished(Sticker sticker);
        void onStickerFlipped(Sticker sticker);
        void onStickerDoubleTapped(Sticker sticker);
        default void parentClick() {
        }
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final Set<Sticker> lockedStickers = new HashSet<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private OnStickerOperationListener onStickerOperationListener;
    private Sticker currentSticker, handling, lastTapped;
    private Drawable frame;
    private boolean locked, moved, zooming, showSelection = true;
    private float downX, downY, oldDistance, midX, midY;
    private long lastTapTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);
        borderPaint.setColor(Color.WHITE);
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        onStickerOperationListener = listener;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public void addSticker(Sticker sticker) {
        addSticker(sticker, Sticker.Position.CENTER);
    }

    public void addSticker(final Sticker sticker, final int position) {
        if (getWidth() == 0) {
            post(() -> addSticker(sticker, position));
            return;
        }
        float scale = Math.min(1f, Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight()));
        float dx = (getWidth() - sticker.getWidth() * scale) / 2f;
        float dy = position == Sticker.Position.TOP ? 0 : (getHeight() - sticker.getHeight() * scale) / 2f;
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate(dx, dy);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerAdded(sticker);
    }

    /** Puts the given sticker in the place of the selected one, keeping its position. */
    public boolean replace(Sticker sticker) {
        if (currentSticker == null || sticker == null) return false;
        if (sticker != currentSticker) {
            sticker.matrix.set(currentSticker.matrix);
            stickers.set(stickers.indexOf(currentSticker), sticker);
            currentSticker = sticker;
        }
        invalidate();
        return true;
    }

    public void setStickerLocked(Sticker sticker, boolean lock) {
        if (lock) lockedStickers.add(sticker);
        else lockedStickers.remove(sticker);
    }

    /** Scales the selected sticker down to fit inside the view. */
    public void scaleXY() {
        if (currentSticker == null || getWidth() == 0) return;
        RectF r = new RectF(0, 0, currentSticker.getWidth(), currentSticker.getHeight());
        currentSticker.matrix.mapRect(r);
        float scale = Math.min(getWidth() / r.width(), getHeight() / r.height());
        if (scale < 1f) currentSticker.matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        invalidate();
    }

    public void setFrame(Drawable frame) {
        this.frame = frame;
        invalidate();
    }

    public void clearSelectedElements() {
        currentSticker = null;
        invalidate();
    }

    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        showSelection = false;
        draw(new Canvas(bitmap));
        showSelection = true;
        return bitmap;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (frame != null) {
            frame.setBounds(0, 0, getWidth(), getHeight());
            frame.draw(canvas);
        }
        for (Sticker sticker : stickers) sticker.draw(canvas);
        if (showSelection && currentSticker != null) {
            canvas.save();
            canvas.concat(currentSticker.matrix);
            canvas.drawRect(0, 0, currentSticker.getWidth(), currentSticker.getHeight(), borderPaint);
            canvas.restore();
        }
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        OnStickerOperationListener l = onStickerOperationListener;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            handling = findSticker(ev.getX(), ev.getY());
            currentSticker = handling;
            invalidate();
            if (handling == null) {
                if (l != null) l.parentClick();
            } else {
                downX = ev.getX();
                downY = ev.getY();
                moved = zooming = false;
                downMatrix.set(handling.matrix);
                if (l != null) l.onStickerTouchedDown(handling);
            }
        }
        if (handling == null) return super.dispatchTouchEvent(ev);
        boolean canMove = !locked && !lockedStickers.contains(handling);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDistance = distance(ev);
                midX = (ev.getX(0) + ev.getX(1)) / 2f;
                midY = (ev.getY(0) + ev.getY(1)) / 2f;
                downMatrix.set(handling.matrix);
                zooming = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!canMove) break;
                if (zooming && ev.getPointerCount() > 1 && oldDistance > 0) {
                    float scale = distance(ev) / oldDistance;
                    handling.matrix.set(downMatrix);
                    handling.matrix.postScale(scale, scale, midX, midY);
                } else if (!zooming) {
                    float dx = ev.getX() - downX, dy = ev.getY() - downY;
                    moved |= Math.abs(dx) + Math.abs(dy) > 8;
                    if (moved) {
                        handling.matrix.set(downMatrix);
                        handling.matrix.postTranslate(dx, dy);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (l != null) {
                    if (zooming) l.onStickerZoomFinished(handling);
                    else if (moved) l.onStickerDragFinished(handling);
                    else if (handling == lastTapped && ev.getEventTime() - lastTapTime < 300) l.onStickerDoubleTapped(handling);
                    else l.onStickerClicked(handling);
                }
                lastTapped = moved || zooming ? null : handling;
                lastTapTime = ev.getEventTime();
                handling = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                handling = null;
                break;
        }
        return true;
    }

    private static float distance(MotionEvent ev) {
        return (float) Math.hypot(ev.getX(0) - ev.getX(1), ev.getY(0) - ev.getY(1));
    }
}
