package com.elrodex.books.photo.frame.collage.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds only the splash screen's root; there are no child views to bind.
 */
public final class SplashViewBinding {

    /**
     * The root ConstraintLayout
     */
    public final ConstraintLayout rootView;

    public SplashViewBinding(final ConstraintLayout rootView) {
        this.rootView = rootView;
    }
}
