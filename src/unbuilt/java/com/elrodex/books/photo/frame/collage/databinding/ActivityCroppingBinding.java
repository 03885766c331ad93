package com.elrodex.books.photo.frame.collage.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.books.photo.frame.collage.crop_module.utills.CropImageView;

/**
 * Holds the single-image crop screen's views. Compared with ActivityCollageCroppingBinding, it
 * adds ivBack, ivCheck and a rotate group, and has only one crop list.
 */
public final class ActivityCroppingBinding {
    public final CropImageView cropImageView;
    public final ImageView flipHorizontalImage;
    public final LinearLayout flipHorizontalL;
    public final TextView flipHorizontalTv;
    public final ImageView flipVerticalImage;
    public final LinearLayout flipVerticalL;
    public final TextView flipVerticalTv;
    public final ImageView ivBack;
    public final ImageView ivCheck;
    public final ImageView rotateImage;
    public final LinearLayout rotateL;
    public final TextView rotateTv;
    public final RecyclerView rvCrop;
    public final ConstraintLayout rootView;

    /**
     * Horizontal flip, vertical flip and rotate each take an ImageView, a LinearLayout and a
     * TextView in that order, and five ImageViews appear overall. Because arguments bind by
     * position, a misordered call still compiles and silently attaches handlers to the wrong view.
     */
    public ActivityCroppingBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull CropImageView cropImageView,
            @NonNull ImageView imageView,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView,
            @NonNull ImageView imageView2,
            @NonNull LinearLayout linearLayout2,
            @NonNull TextView textView2,
            @NonNull ImageView imageView3,
            @NonNull ImageView imageView4,
            @NonNull ImageView imageView5,
            @NonNull LinearLayout linearLayout3,
            @NonNull TextView textView3,
            @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.cropImageView = cropImageView;
        this.flipHorizontalImage = imageView;
        this.flipHorizontalL = linearLayout;
        this.flipHorizontalTv = textView;
        this.flipVerticalImage = imageView2;
        this.flipVerticalL = linearLayout2;
        this.flipVerticalTv = textView2;
        this.ivBack = imageView3;
        this.ivCheck = imageView4;
        this.rotateImage = imageView5;
        this.rotateL = linearLayout3;
        this.rotateTv = textView3;
        this.rvCrop = recyclerView;
    }
}
