/*
 * Binds the fragment_shop_book_swipe layout, whose root is a FrameLayout rather than the
 * ConstraintLayout used by the other bindings here. bind requires the single child
 * rvAnimatedFrames and throws a NullPointerException naming it if it is absent.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.books.photo.frame.collage.R;

public final class FragmentShopBookSwipeBinding implements ViewBinding {
  /**
   * A FrameLayout, so getRoot returns that type; bind casts the root accordingly.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvAnimatedFrames;

  public FragmentShopBookSwipeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvAnimatedFrames) {
    this.rootView = rootView;
    this.rvAnimatedFrames = rvAnimatedFrames;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBookSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBookSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the FrameLayout root itself.
    View root = inflater.inflate(R.layout.fragment_shop_book_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBookSwipeBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way to reach the throw is a missing rvAnimatedFrames.
    missingId: {
      id = R.id.rvAnimatedFrames;
      RecyclerView rvAnimatedFrames = ViewBindings.findChildViewById(rootView, id);
      if (rvAnimatedFrames == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new FragmentShopBookSwipeBinding((FrameLayout) rootView, rvAnimatedFrames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
