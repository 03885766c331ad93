package com.elrodex.books.photo.frame.collage.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.books.photo.frame.collage.crop_module.utills.CropImageView;

/**
 * Holds the collage crop screen's views. Compared with ActivityCroppingBinding, it has no back
 * button or rotate control and adds rvCropCircles, nextDone and skip.
 */
public final class ActivityCollageCroppingBinding {
    public final CropImageView cropImageView;
    public final ImageView flipHorizontalImage;
    public final LinearLayout flipHorizontalL;
    public final TextView flipHorizontalTv;
    public final ImageView flipVerticalImage;
    public final LinearLayout flipVerticalL;
    public final TextView flipVerticalTv;
    public final LottieAnimationView nextDone;
    public final RecyclerView rvCrop;
    public final RecyclerView rvCropCircles;
    public final TextView skip;
    public final ConstraintLayout rootView;

    /**
     * The horizontal flip group and the vertical flip group each take an ImageView, a LinearLayout
     * and a TextView in that order. Swapping the two groups still compiles but wires each flip
     * control to the other's fields.
     */
    public ActivityCollageCroppingBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull CropImageView cropImageView,
            @NonNull ImageView imageView,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView,
            @NonNull ImageView imageView2,
            @NonNull LinearLayout linearLayout2,
            @NonNull TextView textView2,
            @NonNull LottieAnimationView lottieAnimationView,
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerView2,
            @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.cropImageView = cropImageView;
        this.flipHorizontalImage = imageView;
        this.flipHorizontalL = linearLayout;
        this.flipHorizontalTv = textView;
        this.flipVerticalImage = imageView2;
        this.flipVerticalL = linearLayout2;
        this.flipVerticalTv = textView2;
        this.nextDone = lottieAnimationView;
        this.rvCrop = recyclerView;
        this.rvCropCircles = recyclerView2;
        this.skip = textView3;
    }
}
