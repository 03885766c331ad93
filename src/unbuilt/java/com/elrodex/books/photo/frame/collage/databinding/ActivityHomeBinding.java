package com.elrodex.books.photo.frame.collage.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elrodex.books.photo.frame.collage.views.CustomViewFlipper;

/**
 * Holds the home screen's views, each set once in the constructor. The class and every field are
 * final, so a view swapped in the hierarchy later is never reflected here.
 */
public final class ActivityHomeBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bpBack;

  @NonNull
  public final ImageView bpIcon;

  @NonNull
  public final ConstraintLayout bpView;

  @NonNull
  public final FrameLayout homeFrame;

  @NonNull
  public final LinearLayout mainHome;

  @NonNull
  public final ImageView mainHomeIcon;

  @NonNull
  public final TextView mainHomeTv;

  @NonNull
  public final ConstraintLayout mainHomeView;

  @NonNull
  public final LinearLayout mainMyWork;

  @NonNull
  public final ImageView mainMyWorkIcon;

  @NonNull
  public final TextView mainMyWorkTv;

  @NonNull
  public final LinearLayout mainPro;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final ImageView menuSetting;

  @NonNull
  public final FrameLayout myWOrkFrame;

  @NonNull
  public final FrameLayout proFrame;

  @NonNull
  public final MaterialCardView shop;

  @NonNull
  public final TextView textViewActionBarTitle;

  /**
   * Typed as CustomViewFlipper, so that class's own members are reachable through this field
   * without a cast.
   */
  @NonNull
  public final CustomViewFlipper viewFlipper;

  /**
   * Arguments bind by position, and many neighbours share a type: four FrameLayout frames, several
   * ImageView icons, three ConstraintLayout views. Swapping two of the same type still compiles
   * but wires the wrong view.
   */
  public ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bpBack, @NonNull ImageView bpIcon,
      @NonNull ConstraintLayout bpView, @NonNull FrameLayout homeFrame,
      @NonNull LinearLayout mainHome, @NonNull ImageView mainHomeIcon, @NonNull TextView mainHomeTv,
      @NonNull ConstraintLayout mainHomeView, @NonNull LinearLayout mainMyWork,
      @NonNull ImageView mainMyWorkIcon, @NonNull TextView mainMyWorkTv,
      @NonNull LinearLayout mainPro, @NonNull FrameLayout menuContainer,
      @NonNull ImageView menuSetting, @NonNull FrameLayout myWOrkFrame,
      @NonNull FrameLayout proFrame, @NonNull MaterialCardView shop,
      @NonNull TextView textViewActionBarTitle, @NonNull CustomViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.bpBack = bpBack;
    this.bpIcon = bpIcon;
    this.bpView = bpView;
    this.homeFrame = homeFrame;
    this.mainHome = mainHome;
    this.mainHomeIcon = mainHomeIcon;
    this.mainHomeTv = mainHomeTv;
    this.mainHomeView = mainHomeView;
    this.mainMyWork = mainMyWork;
    this.mainMyWorkIcon = mainMyWorkIcon;
    this.mainMyWorkTv = mainMyWorkTv;
    this.mainPro = mainPro;
    this.menuContainer = menuContainer;
    this.menuSetting = menuSetting;
    this.myWOrkFrame = myWOrkFrame;
    this.proFrame = proFrame;
    this.shop = shop;
    this.textViewActionBarTitle = textViewActionBarTitle;
    this.viewFlipper = viewFlipper;
  }
}
