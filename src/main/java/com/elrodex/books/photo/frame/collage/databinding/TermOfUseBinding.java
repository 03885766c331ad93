package com.elrodex.books.photo.frame.collage.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the included terms layout, held by ActivityGoPremiumBinding as myTerm.
 */
public final class TermOfUseBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final View view2;

  public TermOfUseBinding(@NonNull ImageView ivBack, @NonNull ConstraintLayout mainView,
      @NonNull View view2) {
    this.ivBack = ivBack;
    this.mainView = mainView;
    this.view2 = view2;
  }
}
