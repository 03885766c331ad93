package com.elrodex.books.photo.frame.collage.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Same fields and order as FragmentShopFilterBinding and FragmentShopStickerBinding. clickForMore
 * and layLoading are both ConstraintLayout, so their positions in the constructor must not be
 * swapped.
 */
public final class FragmentShopBackgroundBinding {
  @NonNull
  public final ConstraintLayout clickForMore;

  @NonNull
  public final ConstraintLayout layLoading;

  @NonNull
  public final RecyclerView parentRecyclerView;

  @NonNull
  public final TextView viewRetryData;

  public FragmentShopBackgroundBinding(@NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout clickForMore,
      @NonNull ConstraintLayout layLoading, @NonNull RecyclerView parentRecyclerView,
      @NonNull TextView viewRetryData) {
    this.clickForMore = clickForMore;
    this.layLoading = layLoading;
    this.parentRecyclerView = parentRecyclerView;
    this.viewRetryData = viewRetryData;
  }
}
