/*
 * Holds typed references to the views of the activity_feed_back layout: a root ConstraintLayout,
 * an image, a message field, a back icon, a submit button and a suggestions list. Callers use
 * inflate, which passes the new root to bind. bind looks up each child by id and either returns a
 * fully filled binding or throws, naming the first id it could not find.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.books.photo.frame.collage.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityFeedBackBinding implements ViewBinding {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attach false and added by hand, so layout params still come
    // from parent when one is given. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id pointing at the missing view. For example, if eddMessage is absent, id holds
    // R.id.eddMessage when the exception is built.
    missingId: {
      id = R.id.addImage;
      ShapeableImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.eddMessage;
      EditText eddMessage = ViewBindings.findChildViewById(rootView, id);
      if (eddMessage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.suggestionsView;
      RecyclerView suggestionsView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, addImage, eddMessage, ivBack,
          submit, suggestionsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
