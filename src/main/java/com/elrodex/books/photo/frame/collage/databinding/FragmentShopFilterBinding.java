package com.elrodex.books.photo.frame.collage.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentShopFilterBinding {
  @NonNull
  public final ConstraintLayout clickForMore;

  @NonNull
  public final ConstraintLayout layLoading;

  @NonNull
  public final RecyclerView parentRecyclerView;

  @NonNull
  public final TextView viewRetryData;

  /**
   * Arguments bind by position. clickForMore and layLoading share the ConstraintLayout type, so
   * the compiler does not flag a swap. Same shape as the background and sticker shop bindings.
   */
  public FragmentShopFilterBinding(@NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout clickForMore,
      @NonNull ConstraintLayout layLoading, @NonNull RecyclerView parentRecyclerView,
      @NonNull TextView viewRetryData) {
    this.clickForMore = clickForMore;
    this.layLoading = layLoading;
    this.parentRecyclerView = parentRecyclerView;
    this.viewRetryData = viewRetryData;
  }
}
