/*
 * Typed holder for the views of the activity_created_image layout. bind resolves eight IDs in
 * order and keeps each one in a public final field alongside the ConstraintLayout root. The first
 * missing ID aborts bind with a NullPointerException that names it. The inflate overloads inflate
 * the layout, optionally add it to a parent, and delegate to bind.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.books.photo.frame.collage.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityCreatedImageBinding implements ViewBinding {
    public final LinearLayout bottomCon;
    /**
     * A LottieAnimationView, so the layout must declare that class under closePanel.
     */
    public final LottieAnimationView closePanel;
    /**
     * Two ShapeableImageView fields exist, so only position in the constructor call keeps this one
     * apart from imageViewAnimator.
     */
    public final ShapeableImageView imageView;
    public final ShapeableImageView imageViewAnimator;
    public final ImageView ivBack;
    public final ImageView mIcon;
    public final ConstraintLayout more;
    public final ConstraintLayout removeWatermark;
    public final ConstraintLayout rootView;

    /**
     * shapeableImageView goes to the imageView field and shapeableImageView2 to imageViewAnimator.
     * The parameter named imageView is the ivBack view, not the imageView field, and imageView2 is
     * mIcon.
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreatedImageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent drops the root's own layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreatedImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; the parent, when given, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_created_image, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreatedImageBinding bind(@NonNull View rootView) {
        // Always names the lookup in progress, for the message thrown after a break.
        int id;
        // A failed lookup breaks out of this block to the throw below; success returns from inside
        // it.
        missingId: {
            id = R.id.bottomCon;
            // The lookup's type comes from the local, so a view of another class throws
            // ClassCastException.
            LinearLayout bottomCon = ViewBindings.findChildViewById(rootView, id);
            if (bottomCon == null) {
                break missingId;
            }

            id = R.id.closePanel;
            LottieAnimationView closePanel = ViewBindings.findChildViewById(rootView, id);
            if (closePanel == null) {
                break missingId;
            }

            id = R.id.imageView;
            ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageViewAnimator;
            ShapeableImageView imageViewAnimator = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAnimator == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.mIcon;
            ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
            if (mIcon == null) {
                break missingId;
            }

            id = R.id.more;
            ConstraintLayout more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.removeWatermark;
            ConstraintLayout removeWatermark = ViewBindings.findChildViewById(rootView, id);
            if (removeWatermark == null) {
                break missingId;
            }

            // Reached only if all eight views exist; the ConstraintLayout cast of the root comes
            // last.
            return new ActivityCreatedImageBinding((ConstraintLayout) rootView, bottomCon,
                    closePanel, imageView, imageViewAnimator, ivBack, mIcon, more,
                    removeWatermark);
        }
        // For example, a missing removeWatermark gives a message ending in :id/removeWatermark.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
