package com.elrodex.books.photo.frame.collage.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.warkiz.widget.IndicatorSeekBar;
import com.elrodex.books.photo.frame.collage.views.CustomViewFlipper;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Holds the scrap editor's views. Unlike MyCollageViewBinding it has one CustomViewFlipper, one
 * seek bar (seekbarBlurMain) and separate background, filter and sticker containers.
 */
public final class MyScrapViewBinding {

    public final FrameLayout bgContainer;

    public final RecyclerView bottomRecycler;

    public final RecyclerView bottomRecyclerText;

    public final ConstraintLayout collageFooter;

    public final ImageView dismissTextView;

    /**
     * The Filter container
     */
    public final FrameLayout filterContainer;

    public final FrameLayout fragmentTextContainer;

    public final ImageView ivBack;

    public final ConstraintLayout mainBitmap;

    public final LottieAnimationView saveBtn;

    public final IndicatorSeekBar seekbarBlurMain;

    /**
     * The Sticker container
     */
    public final FrameLayout stickerContainer;

    public final StickerView stickerView;

    public final ConstraintLayout textBottomController;

    public final CustomViewFlipper viewFlipper;

    public final ImageView waterMarkCross;

    public final ImageView waterMarkIcon;

    public final ConstraintLayout waterMarkView;

    /**
     * bgContainer, filterContainer, fragmentTextContainer and stickerContainer are all
     * FrameLayout, and dismissTextView, ivBack, waterMarkCross and waterMarkIcon are all
     * ImageView. Swapping two of the same type compiles but binds the wrong view.
     */
    public MyScrapViewBinding(final ConstraintLayout rootView, final FrameLayout bgContainer,
            final RecyclerView bottomRecycler, final RecyclerView bottomRecyclerText,
            final ConstraintLayout collageFooter, final ImageView dismissTextView,
            final FrameLayout filterContainer, final FrameLayout fragmentTextContainer,
            final ImageView ivBack, final ConstraintLayout mainBitmap,
            final LottieAnimationView saveBtn, final IndicatorSeekBar seekbarBlurMain,
            final FrameLayout stickerContainer, final StickerView stickerView,
            final ConstraintLayout textBottomController, final CustomViewFlipper viewFlipper,
            final ImageView waterMarkCross, final ImageView waterMarkIcon,
            final ConstraintLayout waterMarkView) {
        // rootView, declared after the constructor, is final and gets its only value here.
        this.rootView = rootView;
        this.bgContainer = bgContainer;
        this.bottomRecycler = bottomRecycler;
        this.bottomRecyclerText = bottomRecyclerText;
        this.collageFooter = collageFooter;
        this.dismissTextView = dismissTextView;
        this.filterContainer = filterContainer;
        this.fragmentTextContainer = fragmentTextContainer;
        this.ivBack = ivBack;
        this.mainBitmap = mainBitmap;
        this.saveBtn = saveBtn;
        this.seekbarBlurMain = seekbarBlurMain;
        this.stickerContainer = stickerContainer;
        this.stickerView = stickerView;
        this.textBottomController = textBottomController;
        this.viewFlipper = viewFlipper;
        this.waterMarkCross = waterMarkCross;
        this.waterMarkIcon = waterMarkIcon;
        this.waterMarkView = waterMarkView;
    }

    /**
     * The root ConstraintLayout
     */
    public final ConstraintLayout rootView;
}
