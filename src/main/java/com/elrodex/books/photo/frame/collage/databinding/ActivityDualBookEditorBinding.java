/*
 * Typed holder for the views of the activity_dual_book_editor layout, which holds left and right
 * variants of the mask layout, the user image and the handler views. bind resolves twenty-one IDs
 * in order and keeps every one in a public final field next to the ConstraintLayout root. The
 * first ID that cannot be found ends the lookup and is named in a NullPointerException. The
 * inflate overloads inflate without attaching, optionally add the root to a parent, and delegate
 * to bind.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.books.photo.frame.collage.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.elrodex.books.photo.frame.collage.views.CustomImageView;
import com.xiaopo.flying.sticker.StickerView;

import custom_overriden.MaskableFrameLayout;

public final class ActivityDualBookEditorBinding implements ViewBinding {
    public final RecyclerView bottomRecycler;
    public final RecyclerView bottomRecyclerText;
    public final ImageView dismissTextView;
    /**
     * Typed as plain View, so any view class under the divider ID satisfies bind.
     */
    public final View divider;
    public final FrameLayout fragmentContainer;
    public final FrameLayout fragmentTextContainer;
    public final ImageView frameImage;
    public final ImageView ivBack;
    /**
     * The left and right mask layouts must both be MaskableFrameLayout views, each under its own
     * ID.
     */
    public final MaskableFrameLayout layFrameMaskLeft;
    public final MaskableFrameLayout layFrameMaskRight;
    public final ConstraintLayout mainBitmap;
    /**
     * A LottieAnimationView; this layout uses the ID saveImage for it.
     */
    public final LottieAnimationView saveImage;
    public final StickerView stickerView;
    public final ConstraintLayout textBottomController;
    public final CustomImageView userImageLeft;
    public final CustomImageView userImageRight;
    /**
     * ShapeableImageView from the Material library; the left and right handlers share this type.
     */
    public final ShapeableImageView userLeftHandler;
    public final ShapeableImageView userRightHandler;
    public final ImageView waterMarkCross;
    public final ImageView waterMarkIcon;
    public final ConstraintLayout waterMarkView;
    /**
     * The layout root, cast to ConstraintLayout only after all twenty-one lookups succeed.
     */
    public final ConstraintLayout rootView;

    /**
     * Parameters are positional, and the left/right pairs share types. Swapping customImageView
     * and customImageView2 would compile and bind userImageLeft to the right-hand view. The same
     * applies to the two MaskableFrameLayouts, the two ShapeableImageViews and the five
     * ImageViews.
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind was given.
        return rootView;
    }

    @NonNull
    public static ActivityDualBookEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent drops the root's own layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDualBookEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; a given parent only shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_dual_book_editor, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDualBookEditorBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it still names the view that was missing.
        int id;
        // A break leaves this block for the throw below; only the full success path returns.
        missingId: {
            id = R.id.bottomRecycler;
            // The generic lookup casts to the local's type, so a wrong view class throws
            // ClassCastException rather than the missing-view exception.
            RecyclerView bottomRecycler = ViewBindings.findChildViewById(rootView, id);
            if (bottomRecycler == null) {
                break missingId;
            }

            id = R.id.bottomRecyclerText;
            RecyclerView bottomRecyclerText = ViewBindings.findChildViewById(rootView, id);
            if (bottomRecyclerText == null) {
                break missingId;
            }

            id = R.id.dismissTextView;
            ImageView dismissTextView = ViewBindings.findChildViewById(rootView, id);
            if (dismissTextView == null) {
                break missingId;
            }

            id = R.id.divider;
            // Accepts any view class, since the local is a plain View.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.fragmentTextContainer;
            FrameLayout fragmentTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTextContainer == null) {
                break missingId;
            }

            id = R.id.frameImage;
            ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
            if (frameImage == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layFrameMaskLeft;
            // The left and right masks are looked up separately, and each ID must be present.
            MaskableFrameLayout layFrameMaskLeft = ViewBindings.findChildViewById(rootView, id);
            if (layFrameMaskLeft == null) {
                break missingId;
            }

            id = R.id.layFrameMaskRight;
            MaskableFrameLayout layFrameMaskRight = ViewBindings.findChildViewById(rootView, id);
            if (layFrameMaskRight == null) {
                break missingId;
            }

            id = R.id.mainBitmap;
            ConstraintLayout mainBitmap = ViewBindings.findChildViewById(rootView, id);
            if (mainBitmap == null) {
                break missingId;
            }

            id = R.id.saveImage;
            LottieAnimationView saveImage = ViewBindings.findChildViewById(rootView, id);
            if (saveImage == null) {
                break missingId;
            }

            id = R.id.stickerView;
            StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
            if (stickerView == null) {
                break missingId;
            }

            id = R.id.textBottomController;
            ConstraintLayout textBottomController = ViewBindings.findChildViewById(rootView, id);
            if (textBottomController == null) {
                break missingId;
            }

            id = R.id.userImageLeft;
            // Must be a CustomImageView, as must userImageRight below.
            CustomImageView userImageLeft = ViewBindings.findChildViewById(rootView, id);
            if (userImageLeft == null) {
                break missingId;
            }

            id = R.id.userImageRight;
            CustomImageView userImageRight = ViewBindings.findChildViewById(rootView, id);
            if (userImageRight == null) {
                break missingId;
            }

            id = R.id.userLeftHandler;
            // The handler lookups require ShapeableImageView under both userLeftHandler and
            // userRightHandler.
            ShapeableImageView userLeftHandler = ViewBindings.findChildViewById(rootView, id);
            if (userLeftHandler == null) {
                break missingId;
            }

            id = R.id.userRightHandler;
            ShapeableImageView userRightHandler = ViewBindings.findChildViewById(rootView, id);
            if (userRightHandler == null) {
                break missingId;
            }

            id = R.id.waterMarkCross;
            ImageView waterMarkCross = ViewBindings.findChildViewById(rootView, id);
            if (waterMarkCross == null) {
                break missingId;
            }

            id = R.id.waterMarkIcon;
            ImageView waterMarkIcon = ViewBindings.findChildViewById(rootView, id);
            if (waterMarkIcon == null) {
                break missingId;
            }

            id = R.id.waterMarkView;
            ConstraintLayout waterMarkView = ViewBindings.findChildViewById(rootView, id);
            if (waterMarkView == null) {
                break missingId;
            }

            // Reached only when all twenty-one views exist; the root is cast to ConstraintLayout
            // last.
            return new ActivityDualBookEditorBinding((ConstraintLayout) rootView, bottomRecycler,
                    bottomRecyclerText, dismissTextView, divider, fragmentContainer,
                    fragmentTextContainer, frameImage, ivBack, layFrameMaskLeft, layFrameMaskRight,
                    mainBitmap, saveImage, stickerView, textBottomController, userImageLeft,
                    userImageRight, userLeftHandler, userRightHandler, waterMarkCross,
                    waterMarkIcon, waterMarkView);
        }
        // For example, a missing userRightHandler gives a message ending in :id/userRightHandler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
