/*
 * Wraps the splash_view layout, which has no child views bound: bind does no id lookups and only
 * casts the root. inflate builds the tree, adds it to a parent when asked, and returns bind's
 * result.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.elrodex.books.photo.frame.collage.R;

public final class SplashViewBinding implements ViewBinding {

    /**
     * The root ConstraintLayout
     */
    public final ConstraintLayout rootView;

    public SplashViewBinding(final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below, not by the inflater, so a true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.splash_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashViewBinding bind(@NonNull View rootView) {
        // No lookup can fail here, so bind never throws the missing-view error. A root that is not
        // a ConstraintLayout fails the cast with ClassCastException instead.
        return new SplashViewBinding((ConstraintLayout) rootView);
    }
}
