/*
 * Typed holder for the views of the activity_book_cover_editor layout. The inflate overloads
 * inflate the layout unattached, optionally add it to a parent, and then call bind. bind resolves
 * eighteen IDs in order and keeps every one in a public final field alongside the ConstraintLayout
 * root. The first missing ID ends the lookup and is named in a NullPointerException, so this class
 * and the layout have to change together.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.books.photo.frame.collage.R;
import com.elrodex.books.photo.frame.collage.views.CustomImageView;
import com.xiaopo.flying.sticker.StickerView;

import custom_overriden.MaskableFrameLayout;

/**
 * Holds one reference per required ID plus the root, all final and fixed at construction.
 */
public final class ActivityBookCoverEditorBinding implements ViewBinding {
    public final RecyclerView bottomRecycler;
    public final RecyclerView bottomRecyclerText;
    public final ImageView dismissTextView;
    /**
     * Typed as plain View, so bind accepts any view class under the divider ID.
     */
    public final View divider;
    public final FrameLayout fragmentContainer;
    public final FrameLayout fragmentTextContainer;
    public final ImageView frameImage;
    public final ImageView ivBack;
    /**
     * bind requires this ID to hold a MaskableFrameLayout; a view of another class fails the
     * implicit cast in bind.
     */
    public final MaskableFrameLayout layFrameMask;
    public final ConstraintLayout mainBitmap;
    /**
     * A LottieAnimationView, so the layout must declare that class under saveBtn.
     */
    public final LottieAnimationView saveBtn;
    public final StickerView stickerView;
    public final ConstraintLayout textBottomController;
    public final TextView titleActionbar;
    /**
     * Must be a CustomImageView in the layout for bind's typed lookup to succeed.
     */
    public final CustomImageView userImage;
    public final ImageView waterMarkCross;
    public final ImageView waterMarkIcon;
    public final ConstraintLayout waterMarkView;
    /**
     * The layout root, cast to ConstraintLayout by bind once every child has been found.
     */
    public final ConstraintLayout rootView;

    /**
     * Parameters are matched to fields by position only. The five ImageView arguments, imageView
     * to imageView5, are interchangeable to the compiler, so swapping two of them, for example
     * imageView4 and imageView5, would bind waterMarkCross to the waterMarkIcon view without any
     * error.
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookCoverEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent drops the root's own layout_ attributes, because no parent exists to build
        // LayoutParams from them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookCoverEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; the parent only supplies LayoutParams, and attaching is
        // done explicitly below.
        View root = inflater.inflate(R.layout.activity_book_cover_editor, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing ID throws with the root already added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityBookCoverEditorBinding bind(@NonNull View rootView) {
        // Holds the ID under test. It is assigned before each lookup so the code after the block
        // reports whichever lookup failed.
        int id;
        // Labeled block: any break leaves it and falls through to the throw, while the success
        // path returns from inside it. The label and the later String share the name missingId,
        // which Java allows because labels have their own namespace.
        missingId: {
            id = R.id.bottomRecycler;
            // The generic lookup takes its type from the declared local, so a view of another
            // class under this ID throws ClassCastException rather than the missing-view
            // exception.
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
            // Any view class passes here, since the local is a plain View.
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

            id = R.id.layFrameMask;
            // The lookup searches beneath the root, so an ID placed on the root view itself would
            // count as missing.
            MaskableFrameLayout layFrameMask = ViewBindings.findChildViewById(rootView, id);
            if (layFrameMask == null) {
                break missingId;
            }

            id = R.id.mainBitmap;
            ConstraintLayout mainBitmap = ViewBindings.findChildViewById(rootView, id);
            if (mainBitmap == null) {
                break missingId;
            }

            id = R.id.saveBtn;
            LottieAnimationView saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.stickerView;
            // StickerView comes from the com.xiaopo.flying.sticker library, and the layout must
            // declare that exact class or a subclass.
            StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
            if (stickerView == null) {
                break missingId;
            }

            id = R.id.textBottomController;
            ConstraintLayout textBottomController = ViewBindings.findChildViewById(rootView, id);
            if (textBottomController == null) {
                break missingId;
            }

            id = R.id.titleActionbar;
            TextView titleActionbar = ViewBindings.findChildViewById(rootView, id);
            if (titleActionbar == null) {
                break missingId;
            }

            id = R.id.userImage;
            CustomImageView userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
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

            // Reached only when all eighteen lookups succeed. The root's cast to ConstraintLayout
            // is the last check.
            return new ActivityBookCoverEditorBinding((ConstraintLayout) rootView, bottomRecycler,
                    bottomRecyclerText, dismissTextView, divider, fragmentContainer,
                    fragmentTextContainer, frameImage, ivBack, layFrameMask, mainBitmap, saveBtn,
                    stickerView, textBottomController, titleActionbar, userImage, waterMarkCross,
                    waterMarkIcon, waterMarkView);
        }
        // Runs only after a break, with id still holding the failed lookup. For example, a missing
        // stickerView yields a message ending in :id/stickerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
