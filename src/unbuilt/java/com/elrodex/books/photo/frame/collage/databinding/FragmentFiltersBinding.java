package com.elrodex.books.photo.frame.collage.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.warkiz.widget.IndicatorSeekBar;

public final class FragmentFiltersBinding {
  @NonNull
  public final ConstraintLayout filterCon;

  /**
   * This is IndicatorSeekBar from com.warkiz.widget, not android.widget.SeekBar, so its listener
   * and progress API are that library's.
   */
  @NonNull
  public final IndicatorSeekBar filterSeekbar;

  @NonNull
  public final RecyclerView frameCategoryRecycler;

  @NonNull
  public final RecyclerView frameItemsRecycler;

  @NonNull
  public final ShapeableImageView noFilter;

  @NonNull
  public final TextView reset;

  /**
   * frameCategoryRecycler and frameItemsRecycler are adjacent RecyclerView arguments. Swapping
   * them compiles and binds each list to the other's view.
   */
  public FragmentFiltersBinding(@NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout filterCon,
      @NonNull IndicatorSeekBar filterSeekbar, @NonNull RecyclerView frameCategoryRecycler,
      @NonNull RecyclerView frameItemsRecycler, @NonNull ShapeableImageView noFilter,
      @NonNull TextView reset) {
    this.filterCon = filterCon;
    this.filterSeekbar = filterSeekbar;
    this.frameCategoryRecycler = frameCategoryRecycler;
    this.frameItemsRecycler = frameItemsRecycler;
    this.noFilter = noFilter;
    this.reset = reset;
  }
}
