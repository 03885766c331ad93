/*
 * Binds the recycler_view_item layout to two ImageFilterView children from the ConstraintLayout
 * library. inflate creates the tree and delegates to bind. bind requires the imageViewCollageIcon
 * child and then the iv_photo_select child before building the binding; otherwise it throws,
 * naming the first one missing.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.books.photo.frame.collage.R;

public final class RecyclerViewItemBinding implements ViewBinding {

    public final ImageFilterView imageViewCollageIcon;

    public final ImageFilterView ivPhotoSelect;

    /**
     * Stores the root and the two children as passed, without null checks. bind is the path that
     * guarantees both children exist.
     */
    public RecyclerViewItemBinding(final ConstraintLayout rootView,
            final ImageFilterView imageViewCollageIcon, final ImageFilterView ivPhotoSelect) {
        this.rootView = rootView;
        this.imageViewCollageIcon = imageViewCollageIcon;
        this.ivPhotoSelect = ivPhotoSelect;
    }

    /**
     * The root ConstraintLayout
     */
    public final ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below, not by the inflater, so a true attachToParent needs
        // a non-null parent. A non-null parent otherwise only supplies layout params to the root.
        View root = inflater.inflate(R.layout.recycler_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerViewItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageViewCollageIcon;
            ImageFilterView imageViewCollageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCollageIcon == null) {
                break missingId;
            }

            // Looked up by the snake-case id iv_photo_select, although the field is named
            // ivPhotoSelect.
            id = R.id.iv_photo_select;
            ImageFilterView ivPhotoSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoSelect == null) {
                break missingId;
            }

            return new RecyclerViewItemBinding((ConstraintLayout) rootView, imageViewCollageIcon,
                    ivPhotoSelect);
        }
        // Reached only through a break. id names the child that was not found, and getResourceName
        // turns it into the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
