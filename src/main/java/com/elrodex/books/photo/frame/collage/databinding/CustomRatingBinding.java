package com.elrodex.books.photo.frame.collage.databinding;

import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Only the rating bar and the animation view can be reached through this binding.
 */
public final class CustomRatingBinding {
  @NonNull
  public final RatingBar dialogRatingRatingBar;

  @NonNull
  public final LottieAnimationView myRateLottie;

  public CustomRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView dialogRatingCancelButton,
      @NonNull RatingBar dialogRatingRatingBar, @NonNull LottieAnimationView myRateLottie,
      @NonNull MaterialButton rateUsButton) {
    // The other views passed in are not stored, so they cannot be reached afterwards.
    this.dialogRatingRatingBar = dialogRatingRatingBar;
    this.myRateLottie = myRateLottie;
  }
}
