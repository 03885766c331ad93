package com.elrodex.books.photo.frame.collage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.books.photo.frame.collage.views.CustomImageView;
import com.xiaopo.flying.sticker.StickerView;

import custom_overriden.MaskableFrameLayout;

/**
 * Holds the book cover editor's eighteen views plus rootView. All of them are assigned once in the
 * constructor and never reassigned.
 */
public final class ActivityBookCoverEditorBinding {
    public final RecyclerView bottomRecycler;
    public final RecyclerView bottomRecyclerText;
    public final ImageView dismissTextView;
    public final View divider;
    public final FrameLayout fragmentContainer;
    public final FrameLayout fragmentTextContainer;
    public final ImageView frameImage;
    public final ImageView ivBack;
    public final MaskableFrameLayout layFrameMask;
    public final ConstraintLayout mainBitmap;
    public final LottieAnimationView saveBtn;
    public final StickerView stickerView;
    public final ConstraintLayout textBottomController;
    public final TextView titleActionbar;
    public final CustomImageView userImage;
    public final ImageView waterMarkCross;
    public final ImageView waterMarkIcon;
    public final ConstraintLayout waterMarkView;
    public final ConstraintLayout rootView;

    /**
     * Arguments bind by position. This constructor takes five ImageViews, four ConstraintLayouts,
     * two RecyclerViews and two FrameLayouts, so a reordered call still compiles but binds views
     * to the wrong fields. rootView comes first, and the rest follow field declaration order.
     */
    public ActivityBookCoverEditorBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerView2,
            @NonNull ImageView imageView,
            @NonNull View view,
            @NonNull FrameLayout frameLayout,
            @NonNull FrameLayout frameLayout2,
            @NonNull ImageView imageView2,
            @NonNull ImageView imageView3,
            @NonNull MaskableFrameLayout maskableFrameLayout,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull LottieAnimationView lottieAnimationView,
            @NonNull StickerView stickerView,
            @NonNull ConstraintLayout constraintLayout3,
            @NonNull TextView textView,
            @NonNull CustomImageView customImageView,
            @NonNull ImageView imageView4,
            @NonNull ImageView imageView5,
            @NonNull ConstraintLayout constraintLayout4) {
        this.rootView = constraintLayout;
        this.bottomRecycler = recyclerView;
        this.bottomRecyclerText = recyclerView2;
        this.dismissTextView = imageView;
        this.divider = view;
        this.fragmentContainer = frameLayout;
        this.fragmentTextContainer = frameLayout2;
        this.frameImage = imageView2;
        this.ivBack = imageView3;
        this.layFrameMask = maskableFrameLayout;
        this.mainBitmap = constraintLayout2;
        this.saveBtn = lottieAnimationView;
        this.stickerView = stickerView;
        this.textBottomController = constraintLayout3;
        this.titleActionbar = textView;
        this.userImage = customImageView;
        this.waterMarkCross = imageView4;
        this.waterMarkIcon = imageView5;
        this.waterMarkView = constraintLayout4;
    }
}
