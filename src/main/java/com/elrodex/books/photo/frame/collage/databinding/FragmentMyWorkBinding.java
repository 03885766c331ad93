/*
 * Binds the fragment_my_work layout to four required children: the emptyHave container, the
 * letsStart MaterialButton and two RecyclerViews. inflate builds the tree and calls bind, and bind
 * looks the ids up in that order, throwing a NullPointerException naming the first one missing.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentMyWorkBinding implements ViewBinding {
  /**
   * Private and only reachable through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyHave;

  /**
   * A Material MaterialButton; the layout element with id letsStart must be that class.
   */
  @NonNull
  public final MaterialButton letsStart;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * The layout parameter becomes rootView; the four children are passed by bind after their null
   * checks.
   */
  public FragmentMyWorkBinding(@NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout emptyHave,
      @NonNull MaterialButton letsStart, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvItems) {
    this.rootView = layout;
    this.emptyHave = emptyHave;
    this.letsStart = letsStart;
    this.rvCategories = rvCategories;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWorkBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and reports the id held at that moment.
    missingId: {
      id = R.id.emptyHave;
      ConstraintLayout emptyHave = ViewBindings.findChildViewById(rootView, id);
      if (emptyHave == null) {
        break missingId;
      }

      id = R.id.letsStart;
      MaterialButton letsStart = ViewBindings.findChildViewById(rootView, id);
      if (letsStart == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout.
      return new FragmentMyWorkBinding((ConstraintLayout) rootView, emptyHave, letsStart,
          rvCategories, rvItems);
    }
    // For example, with rvCategories missing, id is R.id.rvCategories and the message ends in
    // ':id/rvCategories'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
