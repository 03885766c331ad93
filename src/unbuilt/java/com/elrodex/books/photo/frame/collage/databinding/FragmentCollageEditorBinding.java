package com.elrodex.books.photo.frame.collage.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.books.photo.frame.collage.crop_module.utills.CropImageView;

/**
 * Flip horizontal, flip vertical and replace each come as a triple of LinearLayout, ImageView and
 * TextView, held in separate fields.
 */
public final class FragmentCollageEditorBinding {
  /**
   * This is the app's own CropImageView from crop_module.utills.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ConstraintLayout dismissView;

  @NonNull
  public final ImageView flipHorizontalImage;

  @NonNull
  public final LinearLayout flipHorizontalL;

  @NonNull
  public final TextView flipHorizontalTv;

  @NonNull
  public final ImageView flipVerticalImage;

  @NonNull
  public final LinearLayout flipVerticalL;

  @NonNull
  public final TextView flipVerticalTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView nextDone;

  @NonNull
  public final LinearLayout replace;

  @NonNull
  public final ImageView replaceImage;

  @NonNull
  public final TextView replaceTv;

  @NonNull
  public final RecyclerView rvCrop;

  /**
   * Arguments bind by position. The flip triples pass ImageView, LinearLayout, TextView in that
   * order, while the replace triple passes its LinearLayout first. A misplaced argument of the
   * same type compiles unnoticed.
   */
  public FragmentCollageEditorBinding(@NonNull ConstraintLayout layout,
      @NonNull CropImageView cropImageView,
      @NonNull ConstraintLayout dismissView, @NonNull ImageView flipHorizontalImage,
      @NonNull LinearLayout flipHorizontalL, @NonNull TextView flipHorizontalTv,
      @NonNull ImageView flipVerticalImage, @NonNull LinearLayout flipVerticalL,
      @NonNull TextView flipVerticalTv, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView nextDone, @NonNull LinearLayout replace,
      @NonNull ImageView replaceImage, @NonNull TextView replaceTv, @NonNull RecyclerView rvCrop) {
    this.cropImageView = cropImageView;
    this.dismissView = dismissView;
    this.flipHorizontalImage = flipHorizontalImage;
    this.flipHorizontalL = flipHorizontalL;
    this.flipHorizontalTv = flipHorizontalTv;
    this.flipVerticalImage = flipVerticalImage;
    this.flipVerticalL = flipVerticalL;
    this.flipVerticalTv = flipVerticalTv;
    this.ivBack = ivBack;
    this.nextDone = nextDone;
    this.replace = replace;
    this.replaceImage = replaceImage;
    this.replaceTv = replaceTv;
    this.rvCrop = rvCrop;
  }
}
