/*
 * Binds the shop_sticker_item layout to four children while requiring six ids in bind:
 * contentImage and contentTv must exist but are not kept, while childRecyclerView, contentSize,
 * contentTitle and contentView become fields. There are three inflate forms, and each ends in
 * bind. bind builds the binding once every id resolves and otherwise throws, naming the first
 * missing one.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.books.photo.frame.collage.R;

public final class ShopStickerItemBinding implements ViewBinding {

    /**
     * The root ConstraintLayout
     */
    public final ConstraintLayout rootView;

    /**
     * Each child field is public and final, and is assigned once in the constructor from the view
     * bind found under the matching id.
     */
    public final RecyclerView childRecyclerView;

    /**
     * Kept as a TextView. bind assigns the contentSize view to that type, so the layout must
     * declare a TextView or a subclass there.
     */
    public final TextView contentSize;

    /**
     * Title of the content
     */
    public final TextView contentTitle;

    public final LinearLayout contentView;

    /**
     * Takes the root and four children in bind's order and stores them as passed, without null
     * checks.
     */
    public ShopStickerItemBinding(final ConstraintLayout rootView,
            final RecyclerView childRecyclerView, final TextView contentSize,
            final TextView contentTitle, final LinearLayout contentView) {
        this.rootView = rootView;
        this.childRecyclerView = childRecyclerView;
        this.contentSize = contentSize;
        this.contentTitle = contentTitle;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopStickerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. addView below does that when attachToParent is
        // true, so the flag needs a non-null parent.
        View root = inflater.inflate(R.layout.shop_sticker_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates shop_sticker_item without attaching it, so parent only supplies layout params and
     * the caller adds the root itself.
     */
    @NonNull
    public static ShopStickerItemBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * If a required child is missing, it throws NullPointerException naming the first one.
     */
    @NonNull
    public static ShopStickerItemBinding bind(@NonNull final View view) {
        // id holds the view being looked up, so the error names the one that is missing
        int id;
        missingId: {
            id = R.id.childRecyclerView;
            final RecyclerView childRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (childRecyclerView == null) {
                break missingId;
            }
            // Found only to confirm it exists. The view is not kept, so any class is accepted
            // under this id.
            id = R.id.contentImage;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.contentSize;
            final TextView contentSize = (TextView) ViewBindings.findChildViewById(view, id);
            if (contentSize == null) {
                break missingId;
            }
            id = R.id.contentTitle;
            final TextView contentTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (contentTitle == null) {
                break missingId;
            }
            // Another presence-only check, like contentImage.
            id = R.id.contentTv;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.contentView;
            final LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (contentView == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new ShopStickerItemBinding((ConstraintLayout) view, childRecyclerView,
                    contentSize, contentTitle, contentView);
        }
        // Only reachable through a break. getResourceName converts the failing id into the name
        // shown in the message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
