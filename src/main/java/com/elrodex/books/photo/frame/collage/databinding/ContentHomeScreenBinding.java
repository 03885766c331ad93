/*
 * Binds the content_home_screen layout to its background image, a nested medium native layout
 * binding, that layout's container and the main actions list. bind checks five ids in order and
 * throws for the first one absent. One of those ids, bottomView, must be present even though no
 * field keeps it.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.books.photo.frame.collage.R;
import com.example.mobileads.databinding.MediumNativeLayoutBinding;

/**
 * Holds the home content views.
 */
public final class ContentHomeScreenBinding implements ViewBinding {
  /**
   * Readable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageBG;

  /**
   * A nested binding built from the view with id mediumNativeLayout; that layout's children are
   * reached through this field.
   */
  @NonNull
  public final MediumNativeLayoutBinding mediumNativeLayout;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final RecyclerView rvHomeMainActions;

  public ContentHomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageBG, @NonNull MediumNativeLayoutBinding mediumNativeLayout,
      @NonNull ConstraintLayout nativeContainer, @NonNull RecyclerView rvHomeMainActions) {
    this.rootView = rootView;
    this.imageBG = imageBG;
    this.mediumNativeLayout = mediumNativeLayout;
    this.nativeContainer = nativeContainer;
    this.rvHomeMainActions = rvHomeMainActions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false at inflate time; attachToParent true adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottomView is only checked for presence. A layout without it fails here with its id in the
      // message, even though the found view is discarded.
      id = R.id.bottomView;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.imageBG;
      ImageFilterView imageBG = ViewBindings.findChildViewById(rootView, id);
      if (imageBG == null) {
        break missingId;
      }

      id = R.id.mediumNativeLayout;
      View mediumNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumNativeLayout == null) {
        break missingId;
      }
      // The found view is wrapped in its nested binding before the remaining lookups run.
      MediumNativeLayoutBinding binding_mediumNativeLayout = MediumNativeLayoutBinding.bind(mediumNativeLayout);

      id = R.id.nativeContainer;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      // The field rvHomeMainActions maps to the id rv_home_main_actions, which keeps the
      // underscores used in the layout.
      id = R.id.rv_home_main_actions;
      RecyclerView rvHomeMainActions = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeMainActions == null) {
        break missingId;
      }

      // The constructor takes imageBG, the native binding, the container and the list in that
      // order; the bottomView check leaves nothing to pass.
      return new ContentHomeScreenBinding((ConstraintLayout) rootView, imageBG,
          binding_mediumNativeLayout, nativeContainer, rvHomeMainActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
