package com.elrodex.books.photo.frame.collage.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentShopStickerBinding {
  @NonNull
  public final ConstraintLayout clickForMore;

  @NonNull
  public final ConstraintLayout layLoading;

  @NonNull
  public final RecyclerView parentRecyclerView;

  @NonNull
  public final TextView viewRetryData;

  /**
   * Same four fields as the background and filter shop bindings. The two ConstraintLayout
   * arguments must come in clickForMore, layLoading order, since nothing catches a swap.
   */
  public FragmentShopStickerBinding(@NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout clickForMore,
      @NonNull ConstraintLayout layLoading, @NonNull RecyclerView parentRecyclerView,
      @NonNull TextView viewRetryData) {
    this.clickForMore = clickForMore;
    this.layLoading = layLoading;
    this.parentRecyclerView = parentRecyclerView;
    this.viewRetryData = viewRetryData;
  }
}
