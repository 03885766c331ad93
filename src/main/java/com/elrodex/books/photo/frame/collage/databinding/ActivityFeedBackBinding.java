package com.elrodex.books.photo.frame.collage.databinding;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the feedback screen's views; every reference is non-null and final, fixed for the
 * binding's lifetime.
 */
public final class ActivityFeedBackBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView addImage;

  @NonNull
  public final EditText eddMessage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton submit;

  /**
   * A RecyclerView draws nothing until it has a layout manager and an adapter; this binding sets
   * neither.
   */
  @NonNull
  public final RecyclerView suggestionsView;

  public ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView addImage, @NonNull EditText eddMessage,
      @NonNull ImageView ivBack, @NonNull MaterialButton submit,
      @NonNull RecyclerView suggestionsView) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.eddMessage = eddMessage;
    this.ivBack = ivBack;
    this.submit = submit;
    this.suggestionsView = suggestionsView;
  }
}
