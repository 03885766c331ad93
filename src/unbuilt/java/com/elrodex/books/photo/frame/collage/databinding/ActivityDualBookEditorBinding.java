package com.elrodex.books.photo.frame.collage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elrodex.books.photo.frame.collage.views.CustomImageView;
import com.xiaopo.flying.sticker.StickerView;

import custom_overriden.MaskableFrameLayout;

/**
 * Two-image variant of ActivityBookCoverEditorBinding. The user image, mask layout and handler
 * each come as a left/right pair. The save control is named saveImage, and there is no
 * titleActionbar.
 */
public final class ActivityDualBookEditorBinding {
    public final RecyclerView bottomRecycler;
    public final RecyclerView bottomRecyclerText;
    public final ImageView dismissTextView;
    public final View divider;
    public final FrameLayout fragmentContainer;
    public final FrameLayout fragmentTextContainer;
    public final ImageView frameImage;
    public final ImageView ivBack;
    public final MaskableFrameLayout layFrameMaskLeft;
    public final MaskableFrameLayout layFrameMaskRight;
    public final ConstraintLayout mainBitmap;
    public final LottieAnimationView saveImage;
    public final StickerView stickerView;
    public final ConstraintLayout textBottomController;
    public final CustomImageView userImageLeft;
    public final CustomImageView userImageRight;
    public final ShapeableImageView userLeftHandler;
    public final ShapeableImageView userRightHandler;
    public final ImageView waterMarkCross;
    public final ImageView waterMarkIcon;
    public final ConstraintLayout waterMarkView;
    public final ConstraintLayout rootView;

    /**
     * Every left/right pair has the same type, with left passed first. Swapping a pair compiles
     * but binds the left view to the right field. rootView comes first, and all other arguments
     * follow field declaration order. With five ImageViews and four ConstraintLayouts, same-typed
     * neighbours are easy to transpose without any error.
     */
    public ActivityDualBookEditorBinding(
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
            @NonNull MaskableFrameLayout maskableFrameLayout2,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull LottieAnimationView lottieAnimationView,
            @NonNull StickerView stickerView,
            @NonNull ConstraintLayout constraintLayout3,
            @NonNull CustomImageView customImageView,
            @NonNull CustomImageView customImageView2,
            @NonNull ShapeableImageView shapeableImageView,
            @NonNull ShapeableImageView shapeableImageView2,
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
        this.layFrameMaskLeft = maskableFrameLayout;
        this.layFrameMaskRight = maskableFrameLayout2;
        this.mainBitmap = constraintLayout2;
        this.saveImage = lottieAnimationView;
        this.stickerView = stickerView;
        this.textBottomController = constraintLayout3;
        this.userImageLeft = customImageView;
        this.userImageRight = customImageView2;
        this.userLeftHandler = shapeableImageView;
        this.userRightHandler = shapeableImageView2;
        this.waterMarkCross = imageView4;
        this.waterMarkIcon = imageView5;
        this.waterMarkView = constraintLayout4;
    }
}
