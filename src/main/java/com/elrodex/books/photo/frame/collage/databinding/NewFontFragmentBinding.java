/*
 * Wraps the new_font_fragment layout with one typed child, fontRecyclerView. inflate builds the
 * tree and calls bind. bind either finds that RecyclerView below the root and returns the binding,
 * or throws a NullPointerException naming its id.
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

public final class NewFontFragmentBinding implements ViewBinding {
    /**
     * Private root set by the constructor. It is reachable only through getRoot, and bind fills it
     * by casting the bound view.
     */
    @NonNull
    private final ConstraintLayout rootView;


    public final RecyclerView fontRecyclerView;

    public NewFontFragmentBinding(final ConstraintLayout rootView,
            final RecyclerView fontRecyclerView) {
        this.rootView = rootView;
        this.fontRecyclerView = fontRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewFontFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewFontFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. addView below does that when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.new_font_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewFontFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fontRecyclerView;
            RecyclerView fontRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fontRecyclerView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new NewFontFragmentBinding((ConstraintLayout) rootView, fontRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
