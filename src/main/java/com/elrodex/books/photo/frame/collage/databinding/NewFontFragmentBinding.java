package com.elrodex.books.photo.frame.collage.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds only the font list, set once in the constructor.
 */
public final class NewFontFragmentBinding {

    public final RecyclerView fontRecyclerView;

    public NewFontFragmentBinding(final ConstraintLayout rootView,
            final RecyclerView fontRecyclerView) {
        this.fontRecyclerView = fontRecyclerView;
    }
}
