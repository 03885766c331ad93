/*
 * Typed holder for the views of the activity_collage_cropping layout. bind resolves sixteen IDs in
 * order. Eleven become public final fields, while banner_container, bottomView, rvCropView,
 * small_banner_layout and top_con are only tested for presence. The first absent ID stops the
 * lookup and is reported in a NullPointerException; otherwise the binding is built around the
 * ConstraintLayout root.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.books.photo.frame.collage.R;
import com.elrodex.books.photo.frame.collage.crop_module.utills.CropImageView;

public final class ActivityCollageCroppingBinding implements ViewBinding {
    /**
     * CropImageView is this program's crop view class; bind requires the layout to declare it
     * under cropImageView.
     */
    public final CropImageView cropImageView;
    public final ImageView flipHorizontalImage;
    public final LinearLayout flipHorizontalL;
    public final TextView flipHorizontalTv;
    public final ImageView flipVerticalImage;
    public final LinearLayout flipVerticalL;
    public final TextView flipVerticalTv;
    /**
     * A LottieAnimationView, so the layout must declare that class under nextDone.
     */
    public final LottieAnimationView nextDone;
    public final RecyclerView rvCrop;
    public final RecyclerView rvCropCircles;
    public final TextView skip;
    /**
     * The layout root, cast to ConstraintLayout only after all sixteen lookups succeed.
     */
    public final ConstraintLayout rootView;

    /**
     * Order matters because arguments are positional. The three TextViews, textView, textView2 and
     * textView3, go to flipHorizontalTv, flipVerticalTv and skip. The two RecyclerViews go to
     * rvCrop and then rvCropCircles.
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollageCroppingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent drops the root's own layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollageCroppingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; the parent only shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_collage_cropping, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollageCroppingBinding bind(@NonNull View rootView) {
        // Assigned before every lookup, so it always names the check in progress when a break
        // happens.
        int id;
        // Any break jumps past the return to the throw that follows this block.
        missingId: {
            id = R.id.banner_container;
            // Presence-only checks compare the raw lookup with null and cast nothing, so any view
            // class satisfies them. Removing the view from the layout still makes bind throw.
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.bottomView;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.cropImageView;
            // A typed local makes the generic lookup cast. A view of another class under this ID
            // throws ClassCastException instead of the missing-view exception.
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

            id = R.id.nextDone;
            // Must be a LottieAnimationView in the layout.
            LottieAnimationView nextDone = ViewBindings.findChildViewById(rootView, id);
            if (nextDone == null) {
                break missingId;
            }

            id = R.id.rvCrop;
            RecyclerView rvCrop = ViewBindings.findChildViewById(rootView, id);
            if (rvCrop == null) {
                break missingId;
            }

            id = R.id.rvCropCircles;
            RecyclerView rvCropCircles = ViewBindings.findChildViewById(rootView, id);
            if (rvCropCircles == null) {
                break missingId;
            }

            id = R.id.rvCropView;
            // Checked for presence only, like the other untyped lookups, so its class is not
            // constrained.
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.skip;
            TextView skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            id = R.id.small_banner_layout;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.top_con;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // Reached only when all sixteen IDs were found. The root is cast to ConstraintLayout
            // last.
            return new ActivityCollageCroppingBinding((ConstraintLayout) rootView, cropImageView,
                    flipHorizontalImage, flipHorizontalL, flipHorizontalTv, flipVerticalImage,
                    flipVerticalL, flipVerticalTv, nextDone, rvCrop, rvCropCircles, skip);
        }
        // Runs only after a break. For example, a missing top_con gives a message ending in
        // :id/top_con.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
