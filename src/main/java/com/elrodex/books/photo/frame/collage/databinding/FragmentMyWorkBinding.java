package com.elrodex.books.photo.frame.collage.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class FragmentMyWorkBinding {
  @NonNull
  public final ConstraintLayout emptyHave;

  @NonNull
  public final MaterialButton letsStart;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * rvCategories and rvItems share a type and sit next to each other, so swapped arguments compile
   * and bind each list to the other's view.
   */
  public FragmentMyWorkBinding(@NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout emptyHave,
      @NonNull MaterialButton letsStart, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvItems) {
    this.emptyHave = emptyHave;
    this.letsStart = letsStart;
    this.rvCategories = rvCategories;
    this.rvItems = rvItems;
  }
}
