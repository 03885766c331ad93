package com.elrodex.books.photo.frame.collage.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mobileads.databinding.MediumNativeLayoutBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the menu screen's views. Each menu entry (feedback, privacy, rate, remove ads, share) is a
 * ConstraintLayout, so click listeners go on the row container.
 */
public final class MenuFragmentBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout feedBack;

  /**
   * Binding of the included native layout; its inner views are reached through this object.
   */
  @NonNull
  public final MediumNativeLayoutBinding mediumNativeLayout;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final ConstraintLayout privacyView;

  @NonNull
  public final ConstraintLayout rateView;

  @NonNull
  public final ConstraintLayout removeAdsView;

  @NonNull
  public final ConstraintLayout rv;

  /**
   * Shows nothing until a layout manager and an adapter are set.
   */
  @NonNull
  public final RecyclerView rvAnimatedFrames;

  @NonNull
  public final ConstraintLayout shareView;

  /**
   * Animates only while shimmering is started; it keeps running until stopped.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View view;

  public MenuFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout feedBack, @NonNull MediumNativeLayoutBinding mediumNativeLayout,
      @NonNull ConstraintLayout nativeContainer, @NonNull ConstraintLayout privacyView,
      @NonNull ConstraintLayout rateView, @NonNull ConstraintLayout removeAdsView,
      @NonNull ConstraintLayout rv, @NonNull RecyclerView rvAnimatedFrames,
      @NonNull ConstraintLayout shareView, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull View view) {
    this.backIcon = backIcon;
    this.feedBack = feedBack;
    this.mediumNativeLayout = mediumNativeLayout;
    this.nativeContainer = nativeContainer;
    this.privacyView = privacyView;
    this.rateView = rateView;
    this.removeAdsView = removeAdsView;
    this.rv = rv;
    this.rvAnimatedFrames = rvAnimatedFrames;
    this.shareView = shareView;
    this.shimmerLayout = shimmerLayout;
    this.view = view;
  }
}
