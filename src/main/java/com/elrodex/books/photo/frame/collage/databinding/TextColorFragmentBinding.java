/*
 * Wraps the views of the text_color_fragment layout so callers reach them through typed final
 * fields instead of repeated lookups. inflate builds the view tree from the layout and hands it to
 * bind. bind looks up each required child by id, stops at the first one that is absent, and
 * otherwise packs the root and seven children into a new instance. Five further ids
 * (childCategoryLayout, filterCon, intensity, pickLin, topCon) must also be present for bind to
 * succeed, though no field keeps them.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flask.colorpicker.ColorPickerView;
import com.warkiz.widget.IndicatorSeekBar;
import com.elrodex.books.photo.frame.collage.R;

public final class TextColorFragmentBinding implements ViewBinding {
  /**
   * Outer view of the layout and the value getRoot returns; bind fills it by casting the view it
   * was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final ConstraintLayout colorView;

  @NonNull
  public final TextView done;

  @NonNull
  public final IndicatorSeekBar filterSeekbar;

  @NonNull
  public final ImageView pickColor;

  @NonNull
  public final RecyclerView textColorRV;

  public TextColorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull ColorPickerView colorPickerView,
      @NonNull ConstraintLayout colorView, @NonNull TextView done,
      @NonNull IndicatorSeekBar filterSeekbar, @NonNull ImageView pickColor,
      @NonNull RecyclerView textColorRV) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.colorPickerView = colorPickerView;
    this.colorView = colorView;
    this.done = done;
    this.filterSeekbar = filterSeekbar;
    this.pickColor = pickColor;
    this.textColorRV = textColorRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextColorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextColorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params, and attaching is
    // always left to the explicit addView below. When attachToParent is true the parent must not
    // be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.text_color_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextColorFragmentBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing id,
    // which skips the return. For example, if done is absent, id ends as R.id.done and the lookups
    // after it never run.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.childCategoryLayout;
      ConstraintLayout childCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (childCategoryLayout == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.colorView;
      ConstraintLayout colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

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

      id = R.id.intensity;
      TextView intensity = ViewBindings.findChildViewById(rootView, id);
      if (intensity == null) {
        break missingId;
      }

      id = R.id.pickColor;
      ImageView pickColor = ViewBindings.findChildViewById(rootView, id);
      if (pickColor == null) {
        break missingId;
      }

      id = R.id.pickLin;
      LinearLayout pickLin = ViewBindings.findChildViewById(rootView, id);
      if (pickLin == null) {
        break missingId;
      }

      id = R.id.textColorRV;
      RecyclerView textColorRV = ViewBindings.findChildViewById(rootView, id);
      if (textColorRV == null) {
        break missingId;
      }

      id = R.id.topCon;
      ConstraintLayout topCon = ViewBindings.findChildViewById(rootView, id);
      if (topCon == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new TextColorFragmentBinding((ConstraintLayout) rootView, cancelButton,
          colorPickerView, colorView, done, filterSeekbar, pickColor, textColorRV);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // view, for example ending in id/done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
