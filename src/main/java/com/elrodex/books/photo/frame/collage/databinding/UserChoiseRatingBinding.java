/*
 * Binds the rating-prompt layout to typed fields. inflate parses the layout detached, optionally
 * adds it to the parent, then hands it to bind. bind looks up the close image and the four buttons
 * by id and fails with the resource name of the first id it cannot find.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.books.photo.frame.collage.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class UserChoiseRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnClose;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton later;

  @NonNull
  public final MaterialButton never;

  @NonNull
  public final MaterialButton ok;

  private UserChoiseRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnClose, @NonNull MaterialButton cancel,
      @NonNull MaterialButton later, @NonNull MaterialButton never, @NonNull MaterialButton ok) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cancel = cancel;
    this.later = later;
    this.never = never;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChoiseRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChoiseRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's own root as the view passed to bind rather than the
    // parent. Attaching happens afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_choise_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChoiseRatingBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view for
    // the message below. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.btnClose;
      ShapeableImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.later;
      MaterialButton later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.never;
      MaterialButton never = ViewBindings.findChildViewById(rootView, id);
      if (never == null) {
        break missingId;
      }

      id = R.id.ok;
      MaterialButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new UserChoiseRatingBinding((ConstraintLayout) rootView, btnClose, cancel, later,
          never, ok);
    }
    // The thrown message carries the full resource name, which shows the missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
