package com.elrodex.books.photo.frame.collage.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.mobileads.databinding.MediumNativeLayoutBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Only the native layout binding and its container are stored. The two buttons passed in cannot be
 * reached through this binding.
 */
public final class EditorDiscardDialogBinding {
  @NonNull
  public final MediumNativeLayoutBinding mediumNativeLayout;

  @NonNull
  public final ConstraintLayout nativeContainer;

  public EditorDiscardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton discardButton, @NonNull MaterialButton saveAndCloseButton,
      @NonNull MediumNativeLayoutBinding mediumNativeLayout,
      @NonNull ConstraintLayout nativeContainer) {
    this.mediumNativeLayout = mediumNativeLayout;
    this.nativeContainer = nativeContainer;
  }
}
