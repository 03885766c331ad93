package com.elrodex.books.photo.frame.collage.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the collage picker's views: those of ImagePickerBinding plus allDelete, collageMessage and
 * rvPreview.
 */
public final class ImagePickerCollageBinding {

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

    public final RecyclerView rvPreview;

    public final ShimmerFrameLayout shimmerLayout;

    public final TextView tvAlbumItems;

    /**
     * rvAlbumItems, rvPhotos and rvPreview sit side by side with one type, as do several
     * ImageViews and ConstraintLayouts. A swap among them still compiles, so only the caller keeps
     * the order right.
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
        // rootView is final though declared after the constructor, so this is its single
        // assignment.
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
}
