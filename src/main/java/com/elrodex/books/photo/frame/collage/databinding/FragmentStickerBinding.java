package com.elrodex.books.photo.frame.collage.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the sticker screen's two lists. The constructor stores them as given and checks neither
 * for null.
 */
public final class FragmentStickerBinding {

    public final RecyclerView frameCategoryRecycler;

    public final RecyclerView frameItemsRecycler;

    public FragmentStickerBinding(final ConstraintLayout rootView,
            final RecyclerView frameCategoryRecycler, final RecyclerView frameItemsRecycler) {
        this.frameCategoryRecycler = frameCategoryRecycler;
        this.frameItemsRecycler = frameItemsRecycler;
    }
}
