/*
 * Binds the scrap_bg_fragment layout to three typed children: a ShapeableImageView and two
 * RecyclerViews. inflate builds the tree and passes its root to bind. bind resolves bgImage,
 * frameCategoryRecycler and frameItemsRecycler in that order and returns the binding only if all
 * three exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.books.photo.frame.collage.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ScrapBgFragmentBinding implements ViewBinding {
    /**
     * Private root set by the constructor and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;


    /**
     * A ShapeableImageView from Material Components. bind requires the view under the bgImage id
     * to be of that class.
     */
    public final ShapeableImageView bgImage;

    public final RecyclerView frameCategoryRecycler;

    public final RecyclerView frameItemsRecycler;

    public ScrapBgFragmentBinding(final ConstraintLayout rootView,
            final ShapeableImageView bgImage, final RecyclerView frameCategoryRecycler,
            final RecyclerView frameItemsRecycler) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.frameCategoryRecycler = frameCategoryRecycler;
        this.frameItemsRecycler = frameItemsRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrapBgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrapBgFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. addView below attaches the root when requested, and
        // it needs a non-null parent to do so.
        View root = inflater.inflate(R.layout.scrap_bg_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrapBgFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so a layout missing both bgImage and a recycler reports bgImage.
            id = R.id.bgImage;
            ShapeableImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.frameCategoryRecycler;
            RecyclerView frameCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
            if (frameCategoryRecycler == null) {
                break missingId;
            }

            id = R.id.frameItemsRecycler;
            RecyclerView frameItemsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (frameItemsRecycler == null) {
                break missingId;
            }

            return new ScrapBgFragmentBinding((ConstraintLayout) rootView, bgImage,
                    frameCategoryRecycler, frameItemsRecycler);
        }
        // Reached only through a break. id still holds the failing lookup, which getResourceName
        // converts for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
