package com.elrodex.books.photo.frame.collage.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elrodex.books.photo.frame.collage.R;

/**
 * Keeps no root view, only the three children it exposes.
 */
public final class ShopFrameNestedViewBinding {

    public final RecyclerView childRecyclerView;

    /**
     * Title of the content
     */
    public final TextView contentTitle;

    public final LinearLayout contentView;

    public ShopFrameNestedViewBinding(final RecyclerView childRecyclerView,
            final TextView contentTitle, final LinearLayout contentView) {
        this.childRecyclerView = childRecyclerView;
        this.contentTitle = contentTitle;
        this.contentView = contentView;
    }

    /**
     * Looks up six children of rootView. contentImage, contentSize and contentTv must exist but
     * are not kept. Checks run in the order shown, so the NullPointerException names only the
     * first missing ID.
     */
    public static ShopFrameNestedViewBinding bind(final View rootView) {
        // id holds the view being looked up, so the error names the one that is missing
        int id;
        // Each failed check breaks out of this block with id still set; only a full pass reaches
        // the return.
        missingId: {
            id = R.id.childRecyclerView;
            final RecyclerView childRecyclerView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
            if (childRecyclerView == null) {
                break missingId;
            }
            id = R.id.contentImage;
            if (ViewBindings.findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.contentSize;
            if (ViewBindings.findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.contentTitle;
            final TextView contentTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (contentTitle == null) {
                break missingId;
            }
            id = R.id.contentTv;
            if (ViewBindings.findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.contentView;
            final LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
            if (contentView == null) {
                break missingId;
            }
            return new ShopFrameNestedViewBinding(childRecyclerView, contentTitle, contentView);
        }
        // getResourceName turns the numeric id into its readable resource name for the message. It
        // throws Resources.NotFoundException if the id is unknown.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
