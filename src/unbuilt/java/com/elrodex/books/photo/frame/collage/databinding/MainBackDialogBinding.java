package com.elrodex.books.photo.frame.collage.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mobileads.databinding.MediumNativeLayoutBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds direct references to this dialog's views so callers can reach each one without an id
 * lookup; every field is final and set once in the constructor.
 */
public final class MainBackDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnClose;

  /**
   * This is a nested binding, not a view; its own views are reached through it.
   */
  @NonNull
  public final MediumNativeLayoutBinding mediumNativeLayout;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final MaterialButton no;

  @NonNull
  public final MaterialButton yes;

  public MainBackDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnClose, @NonNull ConstraintLayout llMainBack,
      @NonNull MediumNativeLayoutBinding mediumNativeLayout,
      @NonNull ConstraintLayout nativeContainer, @NonNull MaterialButton no,
      @NonNull RecyclerView rvCategory, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull MaterialButton yes) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.mediumNativeLayout = mediumNativeLayout;
    this.nativeContainer = nativeContainer;
    this.no = no;
    this.yes = yes;
  }
}
