/*
 * Binds the activity_go_premium layout: close and purchase controls, an image slider, price texts,
 * policy links, several divider views, and a nested term-of-use section held as its own
 * TermOfUseBinding. inflate creates the root detached and passes it to bind. bind resolves the
 * thirteen child views in a fixed order and stops at the first missing one.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.books.photo.frame.collage.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.smarteist.autoimageslider.SliderView;

public final class ActivityGoPremiumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnClose;

  @NonNull
  public final ConstraintLayout btnPurchase;

  @NonNull
  public final SliderView imageSliderPremium;

  /**
   * This is a binding for the included term_of_use layout, not a plain view; its root, the view
   * with id myTerm, is reached through myTerm.getRoot().
   */
  @NonNull
  public final TermOfUseBinding myTerm;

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

  /**
   * Stores the given references as they are and does no lookups or null checks, so callers other
   * than bind must supply every view themselves.
   */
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_go_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoPremiumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.btnClose;
      ShapeableImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      ConstraintLayout btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.imageSliderPremium;
      SliderView imageSliderPremium = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderPremium == null) {
        break missingId;
      }

      // myTerm is looked up as a plain View first, so the null check happens before the nested
      // binding is built.
      id = R.id.myTerm;
      View myTerm = ViewBindings.findChildViewById(rootView, id);
      if (myTerm == null) {
        break missingId;
      }
      // TermOfUseBinding.bind runs its own lookups inside the included view and throws with its
      // own missing id. For example, a missing ivBack inside it reports that id, not myTerm.
      TermOfUseBinding binding_myTerm = TermOfUseBinding.bind(myTerm);

      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.priceDivider;
      View priceDivider = ViewBindings.findChildViewById(rootView, id);
      if (priceDivider == null) {
        break missingId;
      }

      id = R.id.salePrice;
      TextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.salePriceDivider;
      View salePriceDivider = ViewBindings.findChildViewById(rootView, id);
      if (salePriceDivider == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txtTermOfUse;
      TextView txtTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (txtTermOfUse == null) {
        break missingId;
      }

      id = R.id.viewLeftDivider;
      View viewLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftDivider == null) {
        break missingId;
      }

      id = R.id.viewRightDivider;
      View viewRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewRightDivider == null) {
        break missingId;
      }

      id = R.id.viewTermsDivider;
      View viewTermsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTermsDivider == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root cast requires a ConstraintLayout
      // root.
      return new ActivityGoPremiumBinding((ConstraintLayout) rootView, btnClose, btnPurchase,
          imageSliderPremium, binding_myTerm, originalPrice, priceDivider, salePrice,
          salePriceDivider, txtPrivacyPolicy, txtTermOfUse, viewLeftDivider, viewRightDivider,
          viewTermsDivider);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of a partial binding being
    // returned, so every field is non-null on return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
