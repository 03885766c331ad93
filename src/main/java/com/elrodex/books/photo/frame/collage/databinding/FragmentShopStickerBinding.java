/*
 * Binds the fragment_shop_sticker layout. bind requires seven ids but keeps only four of them
 * (clickForMore, layLoading, parentRecyclerView, viewRetryData); animationView,
 * animationViewLoading and txt_loading_data are only tested for presence. The first missing id
 * among the seven ends bind with a NullPointerException naming it.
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

public final class FragmentShopStickerBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clickForMore;

  @NonNull
  public final ConstraintLayout layLoading;

  @NonNull
  public final RecyclerView parentRecyclerView;

  @NonNull
  public final TextView viewRetryData;

  /**
   * Only the four stored children are parameters; the presence-only ids have no fields.
   */
  public FragmentShopStickerBinding(@NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout clickForMore,
      @NonNull ConstraintLayout layLoading, @NonNull RecyclerView parentRecyclerView,
      @NonNull TextView viewRetryData) {
    this.rootView = layout;
    this.clickForMore = clickForMore;
    this.layLoading = layLoading;
    this.parentRecyclerView = parentRecyclerView;
    this.viewRetryData = viewRetryData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, which bind then inspects.
    View root = inflater.inflate(R.layout.fragment_shop_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopStickerBinding bind(@NonNull View rootView) {
    int id;
    // The breaks cover presence-only checks too, so a layout missing animationView fails before
    // any stored view is looked up.
    missingId: {
      id = R.id.animationView;
      // Presence check only: the result is not kept, so the element's class does not matter.
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.animationViewLoading;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.clickForMore;
      ConstraintLayout clickForMore = ViewBindings.findChildViewById(rootView, id);
      if (clickForMore == null) {
        break missingId;
      }

      id = R.id.layLoading;
      ConstraintLayout layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      id = R.id.parentRecyclerView;
      RecyclerView parentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parentRecyclerView == null) {
        break missingId;
      }

      // Looked up under the snake_case id txt_loading_data, and only tested for presence.
      id = R.id.txt_loading_data;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.viewRetryData;
      TextView viewRetryData = ViewBindings.findChildViewById(rootView, id);
      if (viewRetryData == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentShopStickerBinding((ConstraintLayout) rootView, clickForMore, layLoading,
          parentRecyclerView, viewRetryData);
    }
    // For example, if animationViewLoading is absent, id holds R.id.animationViewLoading and the
    // message ends in ':id/animationViewLoading', though no field refers to that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
