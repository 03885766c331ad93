/*
 * Wraps the fragment_sticker layout and holds typed references to its two RecyclerView children,
 * so callers reach them without their own lookups. A caller gets an instance from inflate, which
 * builds the view tree and hands its root to bind, or calls bind directly on a root inflated
 * elsewhere. bind checks each required child in turn and either builds the object or throws.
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

public final class FragmentStickerBinding implements ViewBinding {
    /**
     * The root given to the constructor. getRoot returns it, and bind fills it by casting the
     * bound view to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;


    public final RecyclerView frameCategoryRecycler;

    public final RecyclerView frameItemsRecycler;

    public FragmentStickerBinding(final ConstraintLayout rootView,
            final RecyclerView frameCategoryRecycler, final RecyclerView frameItemsRecycler) {
        this.rootView = rootView;
        this.frameCategoryRecycler = frameCategoryRecycler;
        this.frameItemsRecycler = frameItemsRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. Here parent only supplies layout params to
        // the root, and the attaching happens on the next lines instead, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            return new FragmentStickerBinding((ConstraintLayout) rootView, frameCategoryRecycler,
                    frameItemsRecycler);
        }
        // This line is reached only by a break, so id still holds the child that could not be
        // found, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
