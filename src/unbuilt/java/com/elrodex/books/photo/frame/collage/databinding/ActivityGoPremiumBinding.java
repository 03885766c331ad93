package com.elrodex.books.photo.frame.collage.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.smarteist.autoimageslider.SliderView;

/**
 * Holds the premium screen's views; every reference is non-null and final, so swapping a view
 * means building a new binding.
 */
public final class ActivityGoPremiumBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnClose;

  /**
   * The purchase control is a ConstraintLayout, not a Button, so click listeners go on this
   * container.
   */
  @NonNull
  public final ConstraintLayout btnPurchase;

  @NonNull
  public final SliderView imageSliderPremium;

  /**
   * Binding of the included terms layout rather than a plain View; its children are reached
   * through this object.
   */
  @NonNull
  public final TermOfUseBinding myTerm;

  /**
   * The original and sale prices are separate text views, each with its own divider View.
   */
  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final View priceDivider;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final View salePriceDivider;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtTermOfUse;

  @NonNull
  public final View viewLeftDivider;

  @NonNull
  public final View viewRightDivider;

  @NonNull
  public final View viewTermsDivider;

  public ActivityGoPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnClose, @NonNull ConstraintLayout btnPurchase,
      @NonNull SliderView imageSliderPremium, @NonNull TermOfUseBinding myTerm,
      @NonNull TextView originalPrice, @NonNull View priceDivider, @NonNull TextView salePrice,
      @NonNull View salePriceDivider, @NonNull TextView txtPrivacyPolicy,
      @NonNull TextView txtTermOfUse, @NonNull View viewLeftDivider, @NonNull View viewRightDivider,
      @NonNull View viewTermsDivider) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPurchase = btnPurchase;
    this.imageSliderPremium = imageSliderPremium;
    this.myTerm = myTerm;
    this.originalPrice = originalPrice;
    this.priceDivider = priceDivider;
    this.salePrice = salePrice;
    this.salePriceDivider = salePriceDivider;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTermOfUse = txtTermOfUse;
    this.viewLeftDivider = viewLeftDivider;
    this.viewRightDivider = viewRightDivider;
    this.viewTermsDivider = viewTermsDivider;
  }
}
