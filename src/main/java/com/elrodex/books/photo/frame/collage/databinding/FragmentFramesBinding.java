package com.elrodex.books.photo.frame.collage.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentFramesBinding {
  /**
   * Both fields may be null, unlike the same-named recyclers in FragmentFiltersBinding. Check each
   * one before use.
   */
  @Nullable
  public final RecyclerView frameCategoryRecycler;

  @Nullable
  public final RecyclerView frameItemsRecycler;

  public FragmentFramesBinding(@NonNull ConstraintLayout layout,
      @Nullable RecyclerView frameCategoryRecycler, @Nullable RecyclerView frameItemsRecycler) {
    this.frameCategoryRecycler = frameCategoryRecycler;
    this.frameItemsRecycler = frameItemsRecycler;
  }
}
