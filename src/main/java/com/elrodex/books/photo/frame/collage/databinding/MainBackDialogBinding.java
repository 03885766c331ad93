/*
 * Wraps the views of the main_back_dialog layout so callers get typed fields instead of looking
 * views up by ID. The one-argument inflate delegates to the three-argument one, which inflates the
 * layout and passes the root to bind. bind finds each required child by ID, binds the nested
 * native-ad layout through its own binding class, and builds the instance. A missing child ends in
 * a NullPointerException naming its resource.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.books.photo.frame.collage.R;
import com.example.mobileads.databinding.MediumNativeLayoutBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class MainBackDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnClose;

  @NonNull
  public final ConstraintLayout llMainBack;

  /**
   * Held as a binding rather than a raw View, so the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final MediumNativeLayoutBinding mediumNativeLayout;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final MaterialButton no;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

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
    this.llMainBack = llMainBack;
    this.mediumNativeLayout = mediumNativeLayout;
    this.nativeContainer = nativeContainer;
    this.no = no;
    this.rvCategory = rvCategory;
    this.shimmerLayout = shimmerLayout;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take the parent's layout params;
    // attaching is done separately below, and only when asked.
    View root = inflater.inflate(R.layout.main_back_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBackDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so after a break the id left in place is the
    // first missing view in this fixed order, from btnClose through yes.
    missingId: {
      id = R.id.btnClose;
      ShapeableImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.llMainBack;
      ConstraintLayout llMainBack = ViewBindings.findChildViewById(rootView, id);
      if (llMainBack == null) {
        break missingId;
      }

      id = R.id.mediumNativeLayout;
      View mediumNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumNativeLayout == null) {
        break missingId;
      }
      // The included view is bound through its own binding class as soon as it is found, before
      // the later lookups run.
      MediumNativeLayoutBinding binding_mediumNativeLayout = MediumNativeLayoutBinding.bind(mediumNativeLayout);

      id = R.id.nativeContainer;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.no;
      MaterialButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.yes;
      MaterialButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when every child exists.
      return new MainBackDialogBinding((ConstraintLayout) rootView, btnClose, llMainBack,
          binding_mediumNativeLayout, nativeContainer, no, rvCategory, shimmerLayout, yes);
    }
    // Reached only through a break; the ID is turned into its full resource name for the message,
    // so a missing yes button reports the name of R.id.yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
