package com.elrodex.books.photo.frame.collage.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the image picker screen's views. Every field is final and is set exactly once in the
 * constructor.
 */
public final class ImagePickerBinding {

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

    public final ShimmerFrameLayout shimmerLayout;

    public final TextView tvAlbumItems;

    /**
     * Arguments follow field order. ivAlbumItems, ivBack, ivFull and ivHelp are all ImageView, and
     * rvAlbumItems and rvPhotos are both RecyclerView. A swapped argument still compiles and wires
     * the wrong view.
     */
    public ImagePickerBinding(final ConstraintLayout rootView, final ConstraintLayout fullView,
            final ConstraintLayout fullViewToast, final MaterialTextView fullViewToastTv,
            final TextView imageCount, final ImageView ivAlbumItems, final ImageView ivBack,
            final ShapeableImageView ivBackFull, final ImageView ivFull, final ImageView ivHelp,
            final LottieAnimationView nextDone, final RecyclerView rvAlbumItems,
            final RecyclerView rvPhotos, final ShimmerFrameLayout shimmerLayout,
            final TextView tvAlbumItems) {
        // rootView is declared below the constructor, but as a final field it must still get its
        // one assignment here.
        this.rootView = rootView;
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
        this.shimmerLayout = shimmerLayout;
        this.tvAlbumItems = tvAlbumItems;
    }

    /**
     * The root ConstraintLayout
     */
    public final ConstraintLayout rootView;
}
