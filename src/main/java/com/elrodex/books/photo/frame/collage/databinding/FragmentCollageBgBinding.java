/*
 * Binds the fragment_collage_bg layout to its ConstraintLayout root and two RecyclerViews that may
 * be absent. bind never checks its lookups, so either recycler field may be null, and callers have
 * to test it before use.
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

public final class FragmentCollageBgBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the inflated layout has no view with this id.
   */
  @Nullable
  public final RecyclerView frameCategoryRecycler;

  @Nullable
  public final RecyclerView frameItemsRecycler;

  public FragmentCollageBgBinding(@NonNull ConstraintLayout layout,
      @Nullable RecyclerView frameCategoryRecycler, @Nullable RecyclerView frameItemsRecycler) {
    this.rootView = layout;
    this.frameCategoryRecycler = frameCategoryRecycler;
    this.frameItemsRecycler = frameItemsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollageBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollageBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collage_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollageBgBinding bind(@NonNull View rootView) {
    // Neither result is null-checked: a missing id gives a null field, not an exception. The root
    // cast still throws ClassCastException if the root is not a ConstraintLayout.
    RecyclerView frameCategoryRecycler = ViewBindings.findChildViewById(rootView, R.id.frameCategoryRecycler);
    RecyclerView frameItemsRecycler = ViewBindings.findChildViewById(rootView, R.id.frameItemsRecycler);
    return new FragmentCollageBgBinding((ConstraintLayout) rootView, frameCategoryRecycler,
        frameItemsRecycler);
  }
}
