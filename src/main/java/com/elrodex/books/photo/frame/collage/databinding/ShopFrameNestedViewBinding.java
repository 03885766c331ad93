/*
 * Binds the shop_frame_nested_view layout. Three children are kept as fields, but bind checks six
 * ids: contentImage, contentSize and contentTv must also exist, though they are not kept. inflate
 * creates the tree and calls bind. The first missing id among the six ends in a
 * NullPointerException naming it.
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

public final class ShopFrameNestedViewBinding implements ViewBinding {

    /**
     * Private root, with no annotation here. getRoot is the only way callers reach it.
     */
    private final ConstraintLayout rootView;

    public final RecyclerView childRecyclerView;

    /**
     * Title of the content
     */
    public final TextView contentTitle;

    public final LinearLayout contentView;

    public ShopFrameNestedViewBinding(final ConstraintLayout rootView,
            final RecyclerView childRecyclerView, final TextView contentTitle,
            final LinearLayout contentView) {
        this.rootView = rootView;
        this.childRecyclerView = childRecyclerView;
        this.contentTitle = contentTitle;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopFrameNestedViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopFrameNestedViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by the addView below rather than by the inflater, so a true
        // flag needs a non-null parent.
        View root = inflater.inflate(R.layout.shop_frame_nested_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks six ids in this order: childRecyclerView, contentImage, contentSize, contentTitle,
     * contentTv, contentView. For example, with contentSize and contentTitle both absent, the
     * message names contentSize.
     */
    public static ShopFrameNestedViewBinding bind(@NonNull final View rootView) {
        // id holds the view being looked up, so the error names the one that is missing
        int id;
        missingId: {
            id = R.id.childRecyclerView;
            final RecyclerView childRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (childRecyclerView == null) {
                break missingId;
            }
            // This view is found only to confirm that it exists, and the result is not kept, so
            // the layout may use any view class under this id.
            id = R.id.contentImage;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.contentSize;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.contentTitle;
            final TextView contentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentTitle == null) {
                break missingId;
            }
            // The same presence-only check as for contentImage and contentSize.
            id = R.id.contentTv;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.contentView;
            final LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            // Casts the root to ConstraintLayout. A root of another class throws
            // ClassCastException here.
            return new ShopFrameNestedViewBinding((ConstraintLayout) rootView, childRecyclerView,
                    contentTitle, contentView);
        }
        // Turns the failing id into its resource name for the message. This line is reached only
        // through one of the breaks above.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
