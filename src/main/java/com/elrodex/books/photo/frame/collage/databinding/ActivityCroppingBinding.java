/*
 * Typed holder for the views of the activity_cropping layout. It holds a CropImageView, three
 * ImageView, LinearLayout and TextView triples named flipHorizontal, flipVertical and rotate, the
 * ivBack and ivCheck images, and the rvCrop list. bind looks up the thirteen IDs in order and
 * returns a binding over the ConstraintLayout root when all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing one. The inflate overloads inflate unattached,
 * optionally add the root to a parent, and call bind.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.books.photo.frame.collage.R;
import com.elrodex.books.photo.frame.collage.crop_module.utills.CropImageView;

public final class ActivityCroppingBinding implements ViewBinding {
    /**
     * CropImageView is this program's crop view class; the layout must declare it under
     * cropImageView.
     */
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
    /**
     * The layout root, cast to ConstraintLayout after all thirteen child lookups succeed.
     */
    public final ConstraintLayout rootView;

    /**
     * Five ImageViews, three LinearLayouts and three TextViews arrive by position. For example,
     * imageView3, imageView4 and imageView5 become ivBack, ivCheck and rotateImage, so reordering
     * arguments of the same type rebinds fields without a compile error.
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same view bind received and, after inflate with attachToParent, the child added to
        // the parent.
        return rootView;
    }

    @NonNull
    public static ActivityCroppingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent drops the root's own layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCroppingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; the parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_cropping, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCroppingBinding bind(@NonNull View rootView) {
        // Holds the ID under test, so the throw after the block names the one that failed.
        int id;
        // Each break skips the return and falls through to the throw.
        missingId: {
            id = R.id.cropImageView;
            // The lookup searches beneath the root. A view of another class under this ID throws
            // ClassCastException instead of the missing-view exception.
            CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
            if (cropImageView == null) {
                break missingId;
            }

            id = R.id.flipHorizontalImage;
            ImageView flipHorizontalImage = ViewBindings.findChildViewById(rootView, id);
            if (flipHorizontalImage == null) {
                break missingId;
            }

            id = R.id.flipHorizontalL;
            LinearLayout flipHorizontalL = ViewBindings.findChildViewById(rootView, id);
            if (flipHorizontalL == null) {
                break missingId;
            }

            id = R.id.flipHorizontalTv;
            TextView flipHorizontalTv = ViewBindings.findChildViewById(rootView, id);
            if (flipHorizontalTv == null) {
                break missingId;
            }

            id = R.id.flipVerticalImage;
            ImageView flipVerticalImage = ViewBindings.findChildViewById(rootView, id);
            if (flipVerticalImage == null) {
                break missingId;
            }

            id = R.id.flipVerticalL;
            LinearLayout flipVerticalL = ViewBindings.findChildViewById(rootView, id);
            if (flipVerticalL == null) {
                break missingId;
            }

            id = R.id.flipVerticalTv;
            TextView flipVerticalTv = ViewBindings.findChildViewById(rootView, id);
            if (flipVerticalTv == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.rotateImage;
            // rotateImage, rotateL and rotateTv follow the same triple pattern as the two flip
            // groups above.
            ImageView rotateImage = ViewBindings.findChildViewById(rootView, id);
            if (rotateImage == null) {
                break missingId;
            }

            id = R.id.rotateL;
            LinearLayout rotateL = ViewBindings.findChildViewById(rootView, id);
            if (rotateL == null) {
                break missingId;
            }

            id = R.id.rotateTv;
            TextView rotateTv = ViewBindings.findChildViewById(rootView, id);
            if (rotateTv == null) {
                break missingId;
            }

            id = R.id.rvCrop;
            RecyclerView rvCrop = ViewBindings.findChildViewById(rootView, id);
            if (rvCrop == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; the root cast is the last check.
            return new ActivityCroppingBinding((ConstraintLayout) rootView, cropImageView,
                    flipHorizontalImage, flipHorizontalL, flipHorizontalTv, flipVerticalImage,
                    flipVerticalL, flipVerticalTv, ivBack, ivCheck, rotateImage, rotateL, rotateTv,
                    rvCrop);
        }
        // For example, a missing rvCrop gives a message ending in :id/rvCrop.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
