/*
 * Binds the fragment_filters layout: a filter container, an IndicatorSeekBar, two RecyclerViews, a
 * no-filter image and a reset text. bind looks up all six ids in order and throws a
 * NullPointerException naming the first missing one. It uses the same frameCategoryRecycler and
 * frameItemsRecycler ids as FragmentFramesBinding, but here they are required, not nullable.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.books.photo.frame.collage.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.warkiz.widget.IndicatorSeekBar;

public final class FragmentFiltersBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filterCon;

  /**
   * An IndicatorSeekBar from the com.warkiz.widget library; the layout element must be that class.
   */
  @NonNull
  public final IndicatorSeekBar filterSeekbar;

  @NonNull
  public final RecyclerView frameCategoryRecycler;

  @NonNull
  public final RecyclerView frameItemsRecycler;

  /**
   * Bound as a Material ShapeableImageView.
   */
  @NonNull
  public final ShapeableImageView noFilter;

  @NonNull
  public final TextView reset;

  public FragmentFiltersBinding(@NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout filterCon,
      @NonNull IndicatorSeekBar filterSeekbar, @NonNull RecyclerView frameCategoryRecycler,
      @NonNull RecyclerView frameItemsRecycler, @NonNull ShapeableImageView noFilter,
      @NonNull TextView reset) {
    this.rootView = layout;
    this.filterCon = filterCon;
    this.filterSeekbar = filterSeekbar;
    this.frameCategoryRecycler = frameCategoryRecycler;
    this.frameItemsRecycler = frameItemsRecycler;
    this.noFilter = noFilter;
    this.reset = reset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, because attachToRoot is false; the optional addView attaches it
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check lands on the throw below with id naming the missing view.
    missingId: {
      id = R.id.filterCon;
      ConstraintLayout filterCon = ViewBindings.findChildViewById(rootView, id);
      if (filterCon == null) {
        break missingId;
      }

      id = R.id.filterSeekbar;
      IndicatorSeekBar filterSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (filterSeekbar == null) {
        break missingId;
      }

      // The same id that FragmentFramesBinding treats as optional; here its absence aborts bind.
      id = R.id.frameCategoryRecycler;
      RecyclerView frameCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (frameCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.frameItemsRecycler;
      RecyclerView frameItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (frameItemsRecycler == null) {
        break missingId;
      }

      id = R.id.noFilter;
      ShapeableImageView noFilter = ViewBindings.findChildViewById(rootView, id);
      if (noFilter == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentFiltersBinding((ConstraintLayout) rootView, filterCon, filterSeekbar,
          frameCategoryRecycler, frameItemsRecycler, noFilter, reset);
    }
    // For example, if noFilter is absent, id is R.id.noFilter at the break, and the message ends
    // in ':id/noFilter'; reset is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
