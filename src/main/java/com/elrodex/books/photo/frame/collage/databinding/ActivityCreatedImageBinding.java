package com.elrodex.books.photo.frame.collage.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the created-image screen's views. The two ShapeableImageViews and the three
 * ConstraintLayouts, counting the root, are told apart only by argument position.
 */
public final class ActivityCreatedImageBinding {
    public final LinearLayout bottomCon;
    public final LottieAnimationView closePanel;
    public final ShapeableImageView imageView;
    public final ShapeableImageView imageViewAnimator;
    public final ImageView ivBack;
    public final ImageView mIcon;
    public final ConstraintLayout more;
    public final ConstraintLayout removeWatermark;
    public final ConstraintLayout rootView;

    /**
     * rootView comes first, and the remaining arguments follow field declaration order. Swapping
     * same-typed neighbours compiles without complaint.
     */
    public ActivityCreatedImageBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull LinearLayout linearLayout,
            @NonNull LottieAnimationView lottieAnimationView,
            @NonNull ShapeableImageView shapeableImageView,
            @NonNull ShapeableImageView shapeableImageView2,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull ConstraintLayout constraintLayout3) {
        this.rootView = constraintLayout;
        this.bottomCon = linearLayout;
        this.closePanel = lottieAnimationView;
        this.imageView = shapeableImageView;
        this.imageViewAnimator = shapeableImageView2;
        this.ivBack = imageView;
        this.mIcon = imageView2;
        this.more = constraintLayout2;
        this.removeWatermark = constraintLayout3;
    }
}
