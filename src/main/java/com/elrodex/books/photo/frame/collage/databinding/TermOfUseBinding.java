/*
 * Binds the term_of_use layout to a back icon and a view2 child; its root ConstraintLayout is
 * stored as mainView and returned by getRoot. bind checks the two children by id and throws,
 * naming the first one missing.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.books.photo.frame.collage.R;

public final class TermOfUseBinding implements ViewBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final View view2;

  /**
   * There is no separate rootView field: the root passed as mainView serves as the binding's root.
   */
  public TermOfUseBinding(@NonNull ImageView ivBack, @NonNull ConstraintLayout mainView,
      @NonNull View view2) {
    this.ivBack = ivBack;
    this.mainView = mainView;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return mainView;
  }

  @NonNull
  public static TermOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.term_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermOfUseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is not looked up; only ivBack and view2 must exist under it.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and passed as mainView. When this layout is included
      // in another layout, rootView is the included view that the outer binding found.
      return new TermOfUseBinding(ivBack, (ConstraintLayout) rootView, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
