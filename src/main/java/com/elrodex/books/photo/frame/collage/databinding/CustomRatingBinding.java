/*
 * Binds the custom_rating layout: a close image, a rating bar, a Lottie animation and a rate
 * button under a ConstraintLayout root. inflate creates the root and passes it to bind. bind finds
 * the four children by id and throws, naming the first one absent.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.books.photo.frame.collage.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class CustomRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnClose;

  @NonNull
  public final RatingBar dialogRatingRatingBar;

  @NonNull
  public final LottieAnimationView myRateLottie;

  @NonNull
  public final MaterialButton rate;

  /**
   * Parameter names differ from the fields they fill: dialogRatingCancelButton goes to btnClose
   * and rateUsButton goes to rate, so bind passes them by position.
   */
  public CustomRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView dialogRatingCancelButton,
      @NonNull RatingBar dialogRatingRatingBar, @NonNull LottieAnimationView myRateLottie,
      @NonNull MaterialButton rateUsButton) {
    this.rootView = rootView;
    this.btnClose = dialogRatingCancelButton;
    this.dialogRatingRatingBar = dialogRatingRatingBar;
    this.myRateLottie = myRateLottie;
    this.rate = rateUsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true then adds it to parent, which must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.custom_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRatingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the break leaves id naming the view that failed. For
    // example, a layout without the rate button reports R.id.rate.
    missingId: {
      id = R.id.btnClose;
      ShapeableImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialogRatingRatingBar;
      RatingBar dialogRatingRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingRatingBar == null) {
        break missingId;
      }

      id = R.id.myRateLottie;
      LottieAnimationView myRateLottie = ViewBindings.findChildViewById(rootView, id);
      if (myRateLottie == null) {
        break missingId;
      }

      id = R.id.rate;
      MaterialButton rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // Arguments follow constructor order: btnClose fills the cancel-button parameter and rate
      // fills the rate-us parameter.
      return new CustomRatingBinding((ConstraintLayout) rootView, btnClose, dialogRatingRatingBar,
          myRateLottie, rate);
    }
    // The numeric id is converted to its resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
