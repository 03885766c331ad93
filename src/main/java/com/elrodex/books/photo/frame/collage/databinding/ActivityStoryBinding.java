package com.elrodex.books.photo.frame.collage.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Mirrors ActivityMagazineBinding field for field and in constructor order. Keep the two in step
 * when either changes shape.
 */
public final class ActivityStoryBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clickForMore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layLoading;

  @NonNull
  public final ConstraintLayout proBanner;

  @NonNull
  public final ImageView proBannerCancel;

  @NonNull
  public final RecyclerView rvAnimatedFrames;

  @NonNull
  public final RecyclerView rvCategoryItem;

  /**
   * scrollView is a LottieAnimationView, so animation calls apply to it, not scroll calls.
   */
  @NonNull
  public final LottieAnimationView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewRetryData;

  /**
   * Arguments are positional. The ConstraintLayout run clickForMore, layLoading, proBanner and the
   * two RecyclerViews can be swapped without a compile error.
   */
  public ActivityStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clickForMore, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layLoading, @NonNull ConstraintLayout proBanner,
      @NonNull ImageView proBannerCancel, @NonNull RecyclerView rvAnimatedFrames,
      @NonNull RecyclerView rvCategoryItem, @NonNull LottieAnimationView scrollView,
      @NonNull TextView title, @NonNull TextView viewRetryData) {
    this.rootView = rootView;
    this.clickForMore = clickForMore;
    this.ivBack = ivBack;
    this.layLoading = layLoading;
    this.proBanner = proBanner;
    this.proBannerCancel = proBannerCancel;
    this.rvAnimatedFrames = rvAnimatedFrames;
    this.rvCategoryItem = rvCategoryItem;
    this.scrollView = scrollView;
    this.title = title;
    this.viewRetryData = viewRetryData;
  }
}
