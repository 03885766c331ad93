// Stand-in for the JitPack-only image slider (com.smarteist.autoimageslider): shows one page of its adapter
// and, once auto cycling starts, moves on every few seconds while attached.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {
    private SliderViewAdapter<?> adapter;
    private int page;
    private boolean cycling;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 0) showPage((page + 1) % adapter.getCount());
            postDelayed(this, 4000);
        }
    };

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.view = this;
        showPage(0);
    }

    void showPage(int index) {
        removeAllViews();
        page = index;
        if (adapter != null && index < adapter.getCount()) addView(adapter.bind(this, index));
    }

    /**
     * These four setters do nothing here. The library uses them to draw the page indicator,
     * animate page turns and set which way auto cycling moves, but this stub always steps forward.
     */
    public void setIndicatorAnimation(IndicatorAnimationType type) {
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setAutoCycleDirection(int direction) {
    }

    public void setInfiniteAdapterEnabled(boolean enabled) {
    }

    public void startAutoCycle() {
        cycling = true;
        removeCallbacks(next);
        if (isAttachedToWindow()) postDelayed(next, 4000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) startAutoCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
