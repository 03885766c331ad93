package com.elrodex.books.photo.frame.collage.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Same fields, types and constructor order as ActivityStoryBinding. A change meant for both
 * screens has to be made in each class.
 */
public final class ActivityMagazineBinding {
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
   * scrollView here is a LottieAnimationView, not a scrolling container. The same name is a
   * ScrollView in FragmentShopFrameBinding.
   */
  @NonNull
  public final LottieAnimationView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewRetryData;

  /**
   * Four ConstraintLayout and two RecyclerView arguments sit side by side, so an order mix-up
   * compiles silently.
   */
  public ActivityMagazineBinding(@NonNull ConstraintLayout rootView,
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
