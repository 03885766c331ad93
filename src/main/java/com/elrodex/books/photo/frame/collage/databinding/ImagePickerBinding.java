/*
 * Gives typed access to the fourteen child views of the image_picker layout, including two
 * RecyclerViews, a ShimmerFrameLayout, a LottieAnimationView and several image and text views.
 * There are two entry points: inflate creates the view tree and delegates to bind, and bind can
 * also wrap a root that was inflated elsewhere. bind resolves the children in declaration order.
 * It either returns a binding with every child set or throws, naming the first id it could not
 * find.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ImagePickerBinding implements ViewBinding {

    /**
     * Each public child field is final and assigned once in the constructor. bind fills it from
     * the child whose id matches the field name, for example this one from the fullView id.
     */
    public final ConstraintLayout fullView;

    public final ConstraintLayout fullViewToast;

    public final MaterialTextView fullViewToastTv;

    /**
     * A plain TextView, unlike fullViewToastTv, which bind requires to be a MaterialTextView.
     */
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

    /**
     * Looked up under the snake-case id tv_album_items, not under a tvAlbumItems id.
     */
    public final TextView tvAlbumItems;

    /**
     * Takes the root first and then the children in the same order bind looks them up. It assigns
     * them as given without checking for null.
     */
    public ImagePickerBinding(final ConstraintLayout rootView, final ConstraintLayout fullView,
            final ConstraintLayout fullViewToast, final MaterialTextView fullViewToastTv,
            final TextView imageCount, final ImageView ivAlbumItems, final ImageView ivBack,
            final ShapeableImageView ivBackFull, final ImageView ivFull, final ImageView ivHelp,
            final LottieAnimationView nextDone, final RecyclerView rvAlbumItems,
            final RecyclerView rvPhotos, final ShimmerFrameLayout shimmerLayout,
            final TextView tvAlbumItems) {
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that bind received, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form that inflates with no parent and does not attach, so the root gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the attaching happens through addView
        // below. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.image_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImagePickerBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block. Any lookup that returns null breaks out to the error code after it, so
        // the constructor call inside is reached only after all fourteen checks succeed.
        missingId: {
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

            // This lookup uses the snake-case id iv_album_items even though the field is
            // ivAlbumItems. The lookups run in a fixed order, so when several children are missing
            // the exception names the earliest one; for example, iv_album_items is reported ahead
            // of ivBack.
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

            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.tv_album_items;
            TextView tvAlbumItems = ViewBindings.findChildViewById(rootView, id);
            if (tvAlbumItems == null) {
                break missingId;
            }

            // Casts the root itself to ConstraintLayout. A root of any other class throws
            // ClassCastException here instead of the missing-view error.
            return new ImagePickerBinding((ConstraintLayout) rootView, fullView, fullViewToast,
                    fullViewToastTv, imageCount, ivAlbumItems, ivBack, ivBackFull, ivFull, ivHelp,
                    nextDone, rvAlbumItems, rvPhotos, shimmerLayout, tvAlbumItems);
        }
        // Reached only via a break. id holds the failing lookup, and getResourceName turns it into
        // the resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
