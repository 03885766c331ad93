package com.elrodex.books.photo.frame.collage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.books.photo.frame.collage.views.CustomImageView;
import com.xiaopo.flying.sticker.StickerView;

import custom_overriden.MaskableFrameLayout;

public final class ActivityStoryEditorBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final RecyclerView bottomRecyclerText;

  @NonNull
  public final ImageView dismissTextView;

  /**
   * divider is typed as a plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout fragmentTextContainer;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final ImageView ivBack;

  /**
   * layFrameMask is a MaskableFrameLayout from custom_overriden, unlike the plain FrameLayout
   * types of fragmentContainer and fragmentTextContainer.
   */
  @NonNull
  public final MaskableFrameLayout layFrameMask;

  @NonNull
  public final ConstraintLayout mainBitmap;

  @NonNull
  public final LottieAnimationView saveBtn;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final ConstraintLayout textBottomController;

  @NonNull
  public final TextView titleActionbar;

  @NonNull
  public final CustomImageView userImage;

  @NonNull
  public final ImageView waterMarkCross;

  @NonNull
  public final ImageView waterMarkIcon;

  @NonNull
  public final ConstraintLayout waterMarkView;

  /**
   * Takes nineteen positional arguments with same-typed pairs side by side: bottomRecycler and
   * bottomRecyclerText, fragmentContainer and fragmentTextContainer, waterMarkCross and
   * waterMarkIcon. A swap compiles but binds the wrong view.
   */
  public ActivityStoryEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomRecycler, @NonNull RecyclerView bottomRecyclerText,
      @NonNull ImageView dismissTextView, @NonNull View divider,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout fragmentTextContainer,
      @NonNull ImageView frameImage, @NonNull ImageView ivBack,
      @NonNull MaskableFrameLayout layFrameMask, @NonNull ConstraintLayout mainBitmap,
      @NonNull LottieAnimationView saveBtn, @NonNull StickerView stickerView,
      @NonNull ConstraintLayout textBottomController, @NonNull TextView titleActionbar,
      @NonNull CustomImageView userImage, @NonNull ImageView waterMarkCross,
      @NonNull ImageView waterMarkIcon, @NonNull ConstraintLayout waterMarkView) {
    this.rootView = rootView;
    this.bottomRecycler = bottomRecycler;
    this.bottomRecyclerText = bottomRecyclerText;
    this.dismissTextView = dismissTextView;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.fragmentTextContainer = fragmentTextContainer;
    this.frameImage = frameImage;
    this.ivBack = ivBack;
    this.layFrameMask = layFrameMask;
    this.mainBitmap = mainBitmap;
    this.saveBtn = saveBtn;
    this.stickerView = stickerView;
    this.textBottomController = textBottomController;
    this.titleActionbar = titleActionbar;
    this.userImage = userImage;
    this.waterMarkCross = waterMarkCross;
    this.waterMarkIcon = waterMarkIcon;
    this.waterMarkView = waterMarkView;
  }
}
