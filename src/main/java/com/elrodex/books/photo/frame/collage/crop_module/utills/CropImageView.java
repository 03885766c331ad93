/*
 * Shows an image fitted to the view and draws a crop frame over it. imageRect is where the image
 * lands on screen. It is recomputed on layout and on image change, and frame always starts from
 * it. Touch picks a corner handle or the inside of the frame. Corners resize around the opposite
 * corner and a drag moves the frame, and both stay inside imageRect. Mode and ratio changes
 * animate frame between the from and to rects. getCroppedBitmap maps frame back into bitmap
 * pixels.
 */
package com.elrodex.books.photo.frame.collage.crop_module.utills;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.elrodex.books.photo.frame.collage.crop_module.utills.animation.SimpleValueAnimatorListener;
import com.elrodex.books.photo.frame.collage.crop_module.utills.animation.ValueAnimatorV14;

/**
 * Shows an image fitted to the view with a crop frame over it: free, or kept at a width:height
 * ratio. Corners resize the frame, a drag inside moves it; ratio changes animate the frame.
 */
public class CropImageView extends AppCompatImageView {

    public enum CropMode { FREE, CUSTOM }

    public interface CropCallback {
        void onCropped(Bitmap bitmap);
    }

    private CropMode cropMode = CropMode.FREE;
    /**
     * Used only in CUSTOM mode, as width:height.
     */
    private int ratioW = 1, ratioH = 1;
    private final RectF imageRect = new RectF();
    private final RectF frame = new RectF();
    private final RectF from = new RectF();
    private final RectF to = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Screen density, so the handle sizes, minimum sizes and line widths below are in dp.
     */
    private final float density = getResources().getDisplayMetrics().density;
    /**
     * The animator supplies a fraction from 0 to 1 over 150 ms, and the listener below
     * interpolates frame between from and to.
     */
    private final ValueAnimatorV14 frameAnimator = new ValueAnimatorV14();
    private int handle = -1; // 0..3 corners (TL, TR, BR, BL), 4 move
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        frameAnimator.animator = ValueAnimator.ofFloat(0f, 1f).setDuration(150);
        frameAnimator.animator.addUpdateListener(frameAnimator);
        frameAnimator.animator.addListener(frameAnimator);
        frameAnimator.animatorListener = new SimpleValueAnimatorListener() {
            @Override
            public void onAnimationStarted() {
            }

            @Override
            public void onAnimationUpdated(float fraction) {
                frame.set(from.left + (to.left - from.left) * fraction, from.top + (to.top - from.top) * fraction,
                        from.right + (to.right - from.right) * fraction, from.bottom + (to.bottom - from.bottom) * fraction);
                invalidate();
            }

            @Override
            public void onAnimationFinished() {
                // Ends exactly on the target, whatever the last fraction was.
                frame.set(to);
                invalidate();
            }
        };
    }

    public CropMode getCropMode() {
        return cropMode;
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        // Even FREE animates, back to the whole image.
        animateTo(fittedFrame());
    }

    public void setCustomRatio(int w, int h) {
        ratioW = w;
        ratioH = h;
        setCropMode(CropMode.CUSTOM);
    }

    public Bitmap getImageBitmap() {
        Drawable d = getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor can set a drawable before this class's field initialisers have
        // run, and frameAnimator is still null during that call.
        if (frameAnimator != null) resetFrame();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) resetFrame();
    }

    private void resetFrame() {
        frameAnimator.animator.cancel();
        Drawable d = getDrawable();
        // Before the first layout the width is 0 and the image matrix is not yet set, so imageRect
        // stays empty until onLayout runs.
        if (d == null || getWidth() == 0) {
            imageRect.setEmpty();
        } else {
            // The drawable's intrinsic size is mapped through the FIT_CENTER matrix and then
            // shifted by the padding, giving view coordinates.
            imageRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            getImageMatrix().mapRect(imageRect);
            imageRect.offset(getPaddingLeft(), getPaddingTop());
        }
        frame.set(fittedFrame());
        invalidate();
    }

    /** The whole image when free, else the largest centred rect of the ratio. */
    private RectF fittedFrame() {
        RectF r = new RectF(imageRect);
        if (cropMode == CropMode.CUSTOM && !r.isEmpty()) {
            // Example: for a 400x300 image at ratio 16:9, w = min(400, 300*16/9 = 533) = 400 and h
            // = 225, so the rect is inset by 0 horizontally and 37.5 vertically.
            float w = Math.min(r.width(), r.height() * ratioW / ratioH);
            float h = w * ratioH / ratioW;
            r.inset((r.width() - w) / 2, (r.height() - h) / 2);
        }
        return r;
    }

    private void animateTo(RectF target) {
        frameAnimator.animator.cancel();
        // An empty frame, such as before the first layout, jumps straight to the target instead of
        // animating.
        if (frame.isEmpty()) {
            frame.set(target);
            invalidate();
            return;
        }
        from.set(frame);
        to.set(target);
        frameAnimator.animator.start();
    }

    /** The part of the bitmap under the frame; reads fields only, so it may run off the main thread. */
    public Bitmap getCroppedBitmap() {
        Bitmap b = getImageBitmap();
        // Returns the uncropped bitmap when there is no on-screen image rect, and null when there
        // is no bitmap.
        if (b == null || imageRect.isEmpty()) return b;
        // Scale from view pixels to bitmap pixels. Example: a 2000 px wide bitmap shown 500 px
        // wide gives sx = 4, so a frame 25 px right of the image edge starts at bitmap x 100.
        float sx = b.getWidth() / imageRect.width(), sy = b.getHeight() / imageRect.height();
        int x = Math.max(0, Math.round((frame.left - imageRect.left) * sx));
        int y = Math.max(0, Math.round((frame.top - imageRect.top) * sy));
        int w = Math.min(b.getWidth() - x, Math.round(frame.width() * sx));
        int h = Math.min(b.getHeight() - y, Math.round(frame.height() * sy));
        // Returns null when rounding or clamping leaves no width or height.
        return w > 0 && h > 0 ? Bitmap.createBitmap(b, x, y, w, h) : null;
    }

    public void getCroppedBitmap(CropCallback callback) {
        callback.onCropped(getCroppedBitmap());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame.isEmpty()) return;
        paint.setStyle(Paint.Style.FILL);
        // Dims the four strips around the frame, leaving the area inside the frame untouched.
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), frame.top, paint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0x88FFFFFF);
        paint.setStrokeWidth(density);
        // Two lines each way split the frame into thirds.
        for (int i = 1; i < 3; i++) {
            float x = frame.left + frame.width() * i / 3, y = frame.top + frame.height() * i / 3;
            canvas.drawLine(x, frame.top, x, frame.bottom, paint);
            canvas.drawLine(frame.left, y, frame.right, y, paint);
        }
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * density);
        canvas.drawRect(frame, paint);
        paint.setStyle(Paint.Style.FILL);
        // Each corner gets a filled square 12 dp wide centred on the corner point.
        float s = 6 * density;
        for (int i = 0; i < 4; i++) {
            float cx = corner(i, true), cy = corner(i, false);
            canvas.drawRect(cx - s, cy - s, cx + s, cy + s, paint);
        }
    }

    /**
     * Corners are numbered 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left. Corners 0 and 3
     * take the left edge, and 0 and 1 take the top edge.
     */
    private float corner(int i, boolean x) {
        return x ? (i == 0 || i == 3 ? frame.left : frame.right) : (i < 2 ? frame.top : frame.bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handle = -1;
                float touch = 24 * density;
                // Corners take priority over a move when both would match. The touch slop is 24 dp
                // on each axis.
                for (int i = 0; i < 4 && handle < 0; i++) {
                    if (Math.abs(x - corner(i, true)) < touch && Math.abs(y - corner(i, false)) < touch) handle = i;
                }
                if (handle < 0 && frame.contains(x, y)) handle = 4;
                // A touch outside every handle and outside the frame is not consumed, so it passes
                // on to other views.
                if (handle < 0) return false;
                frameAnimator.animator.cancel();
                // Keeps parents from taking over the gesture while the frame is being dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (handle == 4) {
                    // The move is clamped so the frame stays inside imageRect. Example: with
                    // frame.left at 100, imageRect.left at 80 and a drag of -30, dx = max(-20,
                    // -30) = -20.
                    float dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, x - lastX));
                    float dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, y - lastY));
                    frame.offset(dx, dy);
                } else if (handle >= 0) {
                    resize(x, y);
                }
                invalidate();
                break;
            default:
                // Up and cancel events end the drag.
                handle = -1;
        }
        // Stored for every event, so each move step is measured from the previous event.
        lastX = x;
        lastY = y;
        return true;
    }

    /** Moves the dragged corner, the opposite corner staying put; ratio kept in CUSTOM. */
    private void resize(float x, float y) {
        // The opposite corner, such as 2 for 0 or 3 for 1, is the fixed anchor.
        int o = (handle + 2) % 4;
        float ax = corner(o, true), ay = corner(o, false);
        // Signs give the direction away from the anchor. Corners 0 and 3 grow leftward, and
        // corners 0 and 1 grow upward.
        float sx = handle == 0 || handle == 3 ? -1 : 1, sy = handle < 2 ? -1 : 1;
        float maxW = sx < 0 ? ax - imageRect.left : imageRect.right - ax;
        float maxH = sy < 0 ? ay - imageRect.top : imageRect.bottom - ay;
        float min = 50 * density;
        // The size is clamped between 50 dp (or maxW, if that is smaller) and maxW. Example: at
        // density 2 with the anchor at x 500 and imageRect.left at 80, maxW is 420, and a finger
        // at x 450 gives 50, raised to 100.
        float w = Math.max(Math.min(min, maxW), Math.min(maxW, (x - ax) * sx));
        float h = Math.max(Math.min(min, maxH), Math.min(maxH, (y - ay) * sy));
        // Height follows width. If that height does not fit, it is capped and the width is
        // recomputed from it.
        if (cropMode == CropMode.CUSTOM) {
            h = w * ratioH / ratioW;
            if (h > maxH) {
                h = maxH;
                w = h * ratioW / ratioH;
            }
        }
        // min and max order the edges, whichever way the frame grew from the anchor.
        frame.set(Math.min(ax, ax + sx * w), Math.min(ay, ay + sy * h), Math.max(ax, ax + sx * w), Math.max(ay, ay + sy * h));
    }
}
