/*
 * Binds the image_picker_collage layout to seventeen typed child views. These are the fourteen
 * that the image_picker binding holds plus allDelete, collageMessage and a third RecyclerView,
 * rvPreview. inflate produces the view tree and calls bind. bind walks the ids in a fixed order
 * and returns a binding only when every child exists; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ImagePickerCollageBinding implements ViewBinding {

    /**
     * Typed as MaterialButton. bind assigns whatever view carries the allDelete id to this type,
     * so a different widget under that id fails with ClassCastException at the assignment rather
     * than with the missing-view error.
     */
    public final MaterialButton allDelete;

    /**
     * The Collage Message
     */
    public final TextView collageMessage;

    public final ConstraintLayout fullView;

    public final ConstraintLayout fullViewToast;

    public final MaterialTextView fullViewToastTv;

    public final TextView imageCount;

    /**
     * Album dropdown
     */
    public final ImageView ivAlbumItems;

    public final ImageView ivBack;

    public final ShapeableImageView ivBackFull;

    public final ImageView ivFull;

    public final ImageView ivHelp;

    public final LottieAnimationView nextDone;

    /**
     * Album dropdown list
     */
    public final RecyclerView rvAlbumItems;

    public final RecyclerView rvPhotos;

    /**
     * The RecyclerView this layout adds over image_picker. bind requires it just like every other
     * child.
     */
    public final RecyclerView rvPreview;

    public final ShimmerFrameLayout shimmerLayout;

    public final TextView tvAlbumItems;

    /**
     * Takes the root first and then the seventeen children in bind's lookup order. Values are
     * stored exactly as passed, with no null checks.
     */
    public ImagePickerCollageBinding(final ConstraintLayout rootView,
            final MaterialButton allDelete, final TextView collageMessage,
            final ConstraintLayout fullView, final ConstraintLayout fullViewToast,
            final MaterialTextView fullViewToastTv, final TextView imageCount,
            final ImageView ivAlbumItems, final ImageView ivBack,
            final ShapeableImageView ivBackFull, final ImageView ivFull, final ImageView ivHelp,
            final LottieAnimationView nextDone, final RecyclerView rvAlbumItems,
            final RecyclerView rvPhotos, final RecyclerView rvPreview,
            final ShimmerFrameLayout shimmerLayout, final TextView tvAlbumItems) {
        this.rootView = rootView;
        this.allDelete = allDelete;
        this.collageMessage = collageMessage;
        this.fullView = fullView;
        this.fullViewToast = fullViewToast;
        this.fullViewToastTv = fullViewToastTv;
        this.imageCount = imageCount;
        this.ivAlbumItems = ivAlbumItems;
        this.ivBack = ivBack;
        this.ivBackFull = ivBackFull;
        this.ivFull = ivFull;
        this.ivHelp = ivHelp;
        this.nextDone = nextDone;
        this.rvAlbumItems = rvAlbumItems;
        this.rvPhotos = rvPhotos;
        this.rvPreview = rvPreview;
        this.shimmerLayout = shimmerLayout;
        this.tvAlbumItems = tvAlbumItems;
    }

    /**
     * The root ConstraintLayout
     */
    public final ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ImagePickerCollageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root receives no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagePickerCollageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by the explicit addView below rather than by the inflater, so
        // a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.image_picker_collage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImagePickerCollageBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block. A null from any lookup breaks out to the code after the block, which
        // reports the id last assigned, so the return inside runs only when all seventeen children
        // were found.
        missingId: {
            id = R.id.allDelete;
            MaterialButton allDelete = ViewBindings.findChildViewById(rootView, id);
            if (allDelete == null) {
                break missingId;
            }

            id = R.id.collageMessage;
            TextView collageMessage = ViewBindings.findChildViewById(rootView, id);
            if (collageMessage == null) {
                break missingId;
            }

            id = R.id.fullView;
            ConstraintLayout fullView = ViewBindings.findChildViewById(rootView, id);
            if (fullView == null) {
                break missingId;
            }

            id = R.id.fullViewToast;
            ConstraintLayout fullViewToast = ViewBindings.findChildViewById(rootView, id);
            if (fullViewToast == null) {
                break missingId;
            }

            id = R.id.fullViewToastTv;
            MaterialTextView fullViewToastTv = ViewBindings.findChildViewById(rootView, id);
            if (fullViewToastTv == null) {
                break missingId;
            }

            id = R.id.imageCount;
            TextView imageCount = ViewBindings.findChildViewById(rootView, id);
            if (imageCount == null) {
                break missingId;
            }

            // Uses the snake-case id iv_album_items for the ivAlbumItems field, so the layout id
            // must keep that spelling.
            id = R.id.iv_album_items;
            ImageView ivAlbumItems = ViewBindings.findChildViewById(rootView, id);
            if (ivAlbumItems == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBackFull;
            ShapeableImageView ivBackFull = ViewBindings.findChildViewById(rootView, id);
            if (ivBackFull == null) {
                break missingId;
            }

            id = R.id.ivFull;
            ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
            if (ivFull == null) {
                break missingId;
            }

            id = R.id.ivHelp;
            ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.nextDone;
            LottieAnimationView nextDone = ViewBindings.findChildViewById(rootView, id);
            if (nextDone == null) {
                break missingId;
            }

            id = R.id.rvAlbumItems;
            RecyclerView rvAlbumItems = ViewBindings.findChildViewById(rootView, id);
            if (rvAlbumItems == null) {
                break missingId;
            }

            id = R.id.rvPhotos;
            RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
            if (rvPhotos == null) {
                break missingId;
            }

            // Checked between rvPhotos and shimmerLayout. If both rvPreview and shimmerLayout are
            // missing, the message names rvPreview.
            id = R.id.rvPreview;
            RecyclerView rvPreview = ViewBindings.findChildViewById(rootView, id);
            if (rvPreview == null) {
                break missingId;
            }

            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            // Again a snake-case id, tv_album_items, backs a camel-case field.
            id = R.id.tv_album_items;
            TextView tvAlbumItems = ViewBindings.findChildViewById(rootView, id);
            if (tvAlbumItems == null) {
                break missingId;
            }

            // The root is cast, not searched for. A root of another class throws
            // ClassCastException here.
            return new ImagePickerCollageBinding((ConstraintLayout) rootView, allDelete,
                    collageMessage, fullView, fullViewToast, fullViewToastTv, imageCount,
                    ivAlbumItems, ivBack, ivBackFull, ivFull, ivHelp, nextDone, rvAlbumItems,
                    rvPhotos, rvPreview, shimmerLayout, tvAlbumItems);
        }
        // Only reachable through a break. id names the first child that was not found, and
        // getResourceName converts it into the text of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
