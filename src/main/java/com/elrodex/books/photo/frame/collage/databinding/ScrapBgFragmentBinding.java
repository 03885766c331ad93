package com.elrodex.books.photo.frame.collage.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the background screen's preview image and two lists. frameCategoryRecycler and
 * frameItemsRecycler share a type, so their argument order matters.
 */
public final class ScrapBgFragmentBinding {

    public final ShapeableImageView bgImage;

    public final RecyclerView frameCategoryRecycler;

    public final RecyclerView frameItemsRecycler;

    public ScrapBgFragmentBinding(final ConstraintLayout rootView,
            final ShapeableImageView bgImage, final RecyclerView frameCategoryRecycler,
            final RecyclerView frameItemsRecycler) {
        this.bgImage = bgImage;
        this.frameCategoryRecycler = frameCategoryRecycler;
        this.frameItemsRecycler = frameItemsRecycler;
    }
}
