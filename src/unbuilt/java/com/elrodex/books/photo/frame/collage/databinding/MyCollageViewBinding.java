package com.elrodex.books.photo.frame.collage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.warkiz.widget.IndicatorSeekBar;
import com.elrodex.books.photo.frame.collage.views.CustomViewFlipper;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Holds the collage editor's views, including two CustomViewFlippers and two IndicatorSeekBars.
 * All fields are final and are set once.
 */
public final class MyCollageViewBinding {

    public final RecyclerView bottomRecycler;

    public final RecyclerView bottomRecyclerText;

    public final ConstraintLayout collageFooter;

    public final ImageView crossViewFlipperNew;

    public final ImageView dismissTextView;

    public final View divider;

    public final ImageView doneViewFlipperNew;

    public final FrameLayout fragmentContainer;

    public final FrameLayout fragmentTextContainer;

    public final ImageView ivBack;

    public final ConstraintLayout mainBitmap;

    public final RecyclerView myCollageNewFooter;

    public final FrameLayout patternColorContainer;

    public final RecyclerView recyclerViewCollage;

    public final LottieAnimationView saveBtn;

    public final IndicatorSeekBar seekBarPadding;

    public final IndicatorSeekBar seekBarRound;

    public final StickerView stickerView;

    public final ConstraintLayout textBottomController;

    public final CustomViewFlipper viewFlipper;

    public final CustomViewFlipper viewFlipperNew;

    public final ConstraintLayout viewFlipperNewView;

    public final View viewFlipperNewViewDivider;

    public final ImageView waterMarkCross;

    public final ImageView waterMarkIcon;

    public final ConstraintLayout waterMarkView;

    /**
     * Arguments are taken in field order, and many share a type: four RecyclerViews, six
     * ImageViews, six ConstraintLayouts with the root, three FrameLayouts, two plain Views, two
     * flippers and two seek bars. A misplaced argument compiles and binds the wrong view. For
     * example, swapping seekBarPadding and seekBarRound gives each caller the other slider.
     */
    public MyCollageViewBinding(final ConstraintLayout rootView,
            final RecyclerView bottomRecycler, final RecyclerView bottomRecyclerText,
            final ConstraintLayout collageFooter, final ImageView crossViewFlipperNew,
            final ImageView dismissTextView, final View divider, final ImageView doneViewFlipperNew,
            final FrameLayout fragmentContainer, final FrameLayout fragmentTextContainer,
            final ImageView ivBack, final ConstraintLayout mainBitmap,
            final RecyclerView myCollageNewFooter, final FrameLayout patternColorContainer,
            final RecyclerView recyclerViewCollage, final LottieAnimationView saveBtn,
            final IndicatorSeekBar seekBarPadding, final IndicatorSeekBar seekBarRound,
            final StickerView stickerView, final ConstraintLayout textBottomController,
            final CustomViewFlipper viewFlipper, final CustomViewFlipper viewFlipperNew,
            final ConstraintLayout viewFlipperNewView, final View viewFlipperNewViewDivider,
            final ImageView waterMarkCross, final ImageView waterMarkIcon,
            final ConstraintLayout waterMarkView) {
        // rootView is a final field declared below; this is its only assignment.
        this.rootView = rootView;
        this.bottomRecycler = bottomRecycler;
        this.bottomRecyclerText = bottomRecyclerText;
        this.collageFooter = collageFooter;
        this.crossViewFlipperNew = crossViewFlipperNew;
        this.dismissTextView = dismissTextView;
        this.divider = divider;
        this.doneViewFlipperNew = doneViewFlipperNew;
        this.fragmentContainer = fragmentContainer;
        this.fragmentTextContainer = fragmentTextContainer;
        this.ivBack = ivBack;
        this.mainBitmap = mainBitmap;
        this.myCollageNewFooter = myCollageNewFooter;
        this.patternColorContainer = patternColorContainer;
        this.recyclerViewCollage = recyclerViewCollage;
        this.saveBtn = saveBtn;
        this.seekBarPadding = seekBarPadding;
        this.seekBarRound = seekBarRound;
        this.stickerView = stickerView;
        this.textBottomController = textBottomController;
        this.viewFlipper = viewFlipper;
        this.viewFlipperNew = viewFlipperNew;
        this.viewFlipperNewView = viewFlipperNewView;
        this.viewFlipperNewViewDivider = viewFlipperNewViewDivider;
        this.waterMarkCross = waterMarkCross;
        this.waterMarkIcon = waterMarkIcon;
        this.waterMarkView = waterMarkView;
    }

    /**
     * The root ConstraintLayout
     */
    public final ConstraintLayout rootView;
}
