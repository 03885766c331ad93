package com.elrodex.books.photo.frame.collage.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityShopMainBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the older androidx.viewpager ViewPager. TabLayout.setupWithViewPager accepts it
   * directly, whereas a ViewPager2 would need TabLayoutMediator.
   */
  @NonNull
  public final ViewPager viewPager;

  public ActivityShopMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
