package com.elrodex.books.photo.frame.collage.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Holds the text screen's views in final fields, so each reference is fixed once built. None is
 * checked for null.
 */
public final class FragmentTextBinding {

    public final ImageView cross;

    public final MaterialButton done;

    public final EditText edText;

    public final RecyclerView frameItemsRecycler;

    public final ConstraintLayout mainBitmap;

    public final StickerView stickerView;

    public final View views;

    /**
     * rootView and mainBitmap are both ConstraintLayout, so swapping those two arguments compiles
     * but hands back the wrong layout.
     */
    public FragmentTextBinding(final ConstraintLayout rootView, final ImageView cross,
            final MaterialButton done, final EditText edText,
            final RecyclerView frameItemsRecycler, final ConstraintLayout mainBitmap,
            final StickerView stickerView, final View views) {
        this.cross = cross;
        this.done = done;
        this.edText = edText;
        this.frameItemsRecycler = frameItemsRecycler;
        this.mainBitmap = mainBitmap;
        this.stickerView = stickerView;
        this.views = views;
    }
}
