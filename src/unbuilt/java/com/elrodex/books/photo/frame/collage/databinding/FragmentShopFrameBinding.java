package com.elrodex.books.photo.frame.collage.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentShopFrameBinding {
  @NonNull
  public final View animationView;

  @NonNull
  public final ConstraintLayout clickForMore;

  @NonNull
  public final ConstraintLayout layLoading;

  /**
   * The four main*Frames sections are nested ShopFrameNestedViewBinding objects. Views inside a
   * section are reached through that section's binding, not through this class.
   */
  @NonNull
  public final ShopFrameNestedViewBinding mainBookFrames;

  @NonNull
  public final ShopFrameNestedViewBinding mainDualFrames;

  @NonNull
  public final ShopFrameNestedViewBinding mainMagazineFrames;

  @NonNull
  public final ShopFrameNestedViewBinding mainStoryFrames;

  /**
   * scrollView is a real ScrollView here, whereas the same name is a LottieAnimationView in
   * ActivityMagazineBinding and ActivityStoryBinding.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView viewRetryData;

  public FragmentShopFrameBinding(@NonNull ConstraintLayout layout, @NonNull View animationView,
      @NonNull ConstraintLayout clickForMore, @NonNull ConstraintLayout layLoading,
      @NonNull ShopFrameNestedViewBinding mainBookFrames,
      @NonNull ShopFrameNestedViewBinding mainDualFrames,
      @NonNull ShopFrameNestedViewBinding mainMagazineFrames,
      @NonNull ShopFrameNestedViewBinding mainStoryFrames, @NonNull ScrollView scrollView,
      @NonNull TextView viewRetryData) {
    this.animationView = animationView;
    this.clickForMore = clickForMore;
    this.layLoading = layLoading;
    this.mainBookFrames = mainBookFrames;
    this.mainDualFrames = mainDualFrames;
    this.mainMagazineFrames = mainMagazineFrames;
    this.mainStoryFrames = mainStoryFrames;
    this.scrollView = scrollView;
    this.viewRetryData = viewRetryData;
  }
}
