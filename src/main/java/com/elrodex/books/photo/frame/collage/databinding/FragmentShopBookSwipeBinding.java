package com.elrodex.books.photo.frame.collage.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentShopBookSwipeBinding {
  /**
   * The root here is a FrameLayout, not the ConstraintLayout that most other bindings use.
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
}
