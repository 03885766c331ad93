package com.elrodex.books.photo.frame.collage.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityOpenShopBookCategoriesBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView rvCategoryItem;

  @NonNull
  public final TextView titleTV;

  /**
   * ViewPager2 takes a RecyclerView.Adapter, unlike the PagerAdapter-based ViewPager in
   * ActivityShopMainBinding, so one adapter cannot serve both.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public ActivityOpenShopBookCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull RecyclerView rvCategoryItem, @NonNull TextView titleTV,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.rvCategoryItem = rvCategoryItem;
    this.titleTV = titleTV;
    this.viewPager = viewPager;
  }
}
