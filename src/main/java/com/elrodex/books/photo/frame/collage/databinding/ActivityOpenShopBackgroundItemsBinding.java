/*
 * Binds the activity_open_shop_background_items layout, exposing five child views through final
 * fields next to the root. inflate creates the view tree and hands its root to bind. bind requires
 * six ids to be present; shopTop is one of them, but it is only checked and not kept in a field.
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

import com.elrodex.books.photo.frame.collage.R;

/**
 * Instances are immutable: the five child fields and rootView are fixed when the constructor runs.
 */
public final class ActivityOpenShopBackgroundItemsBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot; it is always the cast root from bind when bind is used.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adPlay;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final TextView secondTV;

  @NonNull
  public final TextView title;

  /**
   * There is no shopTop parameter, which matches the fields: that view is checked by bind but not
   * stored.
   */
  public ActivityOpenShopBackgroundItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adPlay, @NonNull ImageView backIcon,
      @NonNull RecyclerView childRecyclerView, @NonNull TextView secondTV, @NonNull TextView title) {
    this.rootView = rootView;
    this.adPlay = adPlay;
    this.backIcon = backIcon;
    this.childRecyclerView = childRecyclerView;
    this.secondTV = secondTV;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenShopBackgroundItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenShopBackgroundItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value, so bind gets
    // the right view even when a parent is supplied.
    View root = inflater.inflate(R.layout.activity_open_shop_background_items, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child. If any child is missing it throws
   * NullPointerException naming that id, and no partly filled binding is returned.
   */
  @NonNull
  public static ActivityOpenShopBackgroundItemsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // A break jumps past the return and lands on the resource-name lookup, so the constructor is
    // reached only when all six checks pass.
    missingId: {
      id = R.id.adPlay;
      LinearLayout adPlay = ViewBindings.findChildViewById(rootView, id);
      if (adPlay == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.childRecyclerView;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondTV;
      TextView secondTV = ViewBindings.findChildViewById(rootView, id);
      if (secondTV == null) {
        break missingId;
      }

      // The local shopTop is only null-checked: a layout without it still fails bind, yet the view
      // is not passed to the constructor.
      id = R.id.shopTop;
      ConstraintLayout shopTop = ViewBindings.findChildViewById(rootView, id);
      if (shopTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; another root type fails with ClassCastException
      // here.
      return new ActivityOpenShopBackgroundItemsBinding((ConstraintLayout) rootView, adPlay,
          backIcon, childRecyclerView, secondTV, title);
    }
    // For example, if secondTV is absent, the lookups stop at that step, so shopTop and title are
    // never searched and the message names secondTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
