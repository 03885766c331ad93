package com.elrodex.books.photo.frame.collage.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentCollageBgBinding {
  /**
   * Both recyclers may be null, unlike the non-null fields of the other bindings. Callers must
   * check each one before use.
   */
  @Nullable
  public final RecyclerView frameCategoryRecycler;

  @Nullable
  public final RecyclerView frameItemsRecycler;

  public FragmentCollageBgBinding(@NonNull ConstraintLayout layout,
      @Nullable RecyclerView frameCategoryRecycler, @Nullable RecyclerView frameItemsRecycler) {
    this.frameCategoryRecycler = frameCategoryRecycler;
    this.frameItemsRecycler = frameItemsRecycler;
  }
}
