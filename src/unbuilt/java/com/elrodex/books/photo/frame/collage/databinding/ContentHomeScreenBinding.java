package com.elrodex.books.photo.frame.collage.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mobileads.databinding.MediumNativeLayoutBinding;

/**
 * Holds the home content views; no root view is kept as a field here.
 */
public final class ContentHomeScreenBinding {
  @NonNull
  public final ImageFilterView imageBG;

  /**
   * Binding of the included native layout; its inner views are reached through this object.
   */
  @NonNull
  public final MediumNativeLayoutBinding mediumNativeLayout;

  @NonNull
  public final ConstraintLayout nativeContainer;

  /**
   * Shows nothing until a layout manager and an adapter are set.
   */
  @NonNull
  public final RecyclerView rvHomeMainActions;

  public ContentHomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageBG, @NonNull MediumNativeLayoutBinding mediumNativeLayout,
      @NonNull ConstraintLayout nativeContainer, @NonNull RecyclerView rvHomeMainActions) {
    this.imageBG = imageBG;
    this.mediumNativeLayout = mediumNativeLayout;
    this.nativeContainer = nativeContainer;
    this.rvHomeMainActions = rvHomeMainActions;
  }
}
