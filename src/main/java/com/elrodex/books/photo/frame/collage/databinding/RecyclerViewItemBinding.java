package com.elrodex.books.photo.frame.collage.databinding;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for one list item. imageViewCollageIcon and ivPhotoSelect are both ImageFilterView, so
 * only argument order tells them apart.
 */
public final class RecyclerViewItemBinding {

    public final ImageFilterView imageViewCollageIcon;

    public final ImageFilterView ivPhotoSelect;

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
}
