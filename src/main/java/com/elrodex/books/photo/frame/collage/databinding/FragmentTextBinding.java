/*
 * Binds the fragment_text layout to seven typed child references, among them a StickerView, an
 * EditText and a RecyclerView. inflate builds the view tree and passes its root to bind. bind
 * looks up each child by id in a fixed order and constructs the binding only once all seven are
 * found. The first missing child stops the lookup and ends in a NullPointerException naming its
 * resource.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.books.photo.frame.collage.R;
import com.google.android.material.button.MaterialButton;
import com.xiaopo.flying.sticker.StickerView;

public final class FragmentTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;


    public final ImageView cross;

    public final MaterialButton done;

    public final EditText edText;

    public final RecyclerView frameItemsRecycler;

    public final ConstraintLayout mainBitmap;

    public final StickerView stickerView;

    /**
     * This field is typed only as View, so bind accepts any widget class under the views id.
     */
    public final View views;

    /**
     * Stores the root and the children as given, with no checks. bind is the path that makes sure
     * none of them is null.
     */
    public FragmentTextBinding(final ConstraintLayout rootView, final ImageView cross,
            final MaterialButton done, final EditText edText,
            final RecyclerView frameItemsRecycler, final ConstraintLayout mainBitmap,
            final StickerView stickerView, final View views) {
        this.rootView = rootView;
        this.cross = cross;
        this.done = done;
        this.edText = edText;
        this.frameItemsRecycler = frameItemsRecycler;
        this.mainBitmap = mainBitmap;
        this.stickerView = stickerView;
        this.views = views;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not handed to the inflater. Attaching is done by the explicit addView
        // below, so a true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.fragment_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTextBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block. Each failed lookup breaks out of it, skips the constructor and falls
        // through to the error at the end. The return inside runs only when every check passes.
        missingId: {
            id = R.id.cross;
            ImageView cross = ViewBindings.findChildViewById(rootView, id);
            if (cross == null) {
                break missingId;
            }

            id = R.id.done;
            MaterialButton done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.edText;
            EditText edText = ViewBindings.findChildViewById(rootView, id);
            if (edText == null) {
                break missingId;
            }

            id = R.id.frameItemsRecycler;
            RecyclerView frameItemsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (frameItemsRecycler == null) {
                break missingId;
            }

            id = R.id.mainBitmap;
            ConstraintLayout mainBitmap = ViewBindings.findChildViewById(rootView, id);
            if (mainBitmap == null) {
                break missingId;
            }

            id = R.id.stickerView;
            StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
            if (stickerView == null) {
                break missingId;
            }

            id = R.id.views;
            View views = ViewBindings.findChildViewById(rootView, id);
            if (views == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the bound root is not a ConstraintLayout.
            return new FragmentTextBinding((ConstraintLayout) rootView, cross, done, edText,
                    frameItemsRecycler, mainBitmap, stickerView, views);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
