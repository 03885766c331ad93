/*
 * Binds the activity_magazine layout: inflate builds the tree and passes its root to bind, which
 * fetches ten child views by id and stores them in final fields. Lookups run in a fixed order, and
 * the first missing id stops bind with a NullPointerException naming it, so no half-filled binding
 * is returned. The field rvCategoryItem is looked up under the id rv_category_item, so the field
 * name and the layout id differ.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.books.photo.frame.collage.R;

/**
 * Every field is final and is set only by the constructor, so the binding's view set cannot change
 * after bind returns.
 */
public final class ActivityMagazineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clickForMore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layLoading;

  @NonNull
  public final ConstraintLayout proBanner;

  @NonNull
  public final ImageView proBannerCancel;

  @NonNull
  public final RecyclerView rvAnimatedFrames;

  /**
   * Found under the layout id rv_category_item; renaming either the id or the field means changing
   * the lookup in bind.
   */
  @NonNull
  public final RecyclerView rvCategoryItem;

  /**
   * The layout element with id scrollView is bound as a LottieAnimationView, so it must be one or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewRetryData;

  /**
   * Field order and parameter order match, and bind passes the views only after all ten lookups
   * succeeded.
   */
  public ActivityMagazineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clickForMore, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layLoading, @NonNull ConstraintLayout proBanner,
      @NonNull ImageView proBannerCancel, @NonNull RecyclerView rvAnimatedFrames,
      @NonNull RecyclerView rvCategoryItem, @NonNull LottieAnimationView scrollView,
      @NonNull TextView title, @NonNull TextView viewRetryData) {
    this.rootView = rootView;
    this.clickForMore = clickForMore;
    this.ivBack = ivBack;
    this.layLoading = layLoading;
    this.proBanner = proBanner;
    this.proBannerCancel = proBannerCancel;
    this.rvAnimatedFrames = rvAnimatedFrames;
    this.rvCategoryItem = rvCategoryItem;
    this.scrollView = scrollView;
    this.title = title;
    this.viewRetryData = viewRetryData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned View is the layout root itself; when a
    // parent is given it only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_magazine, parent, false);
    // A true flag with a null parent reaches addView on null and throws before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagazineBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block early and lands on the resource-name lookup and throw, so the
    // constructor runs only if all ten views exist.
    missingId: {
      id = R.id.clickForMore;
      ConstraintLayout clickForMore = ViewBindings.findChildViewById(rootView, id);
      if (clickForMore == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layLoading;
      ConstraintLayout layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      id = R.id.proBanner;
      ConstraintLayout proBanner = ViewBindings.findChildViewById(rootView, id);
      if (proBanner == null) {
        break missingId;
      }

      id = R.id.proBannerCancel;
      ImageView proBannerCancel = ViewBindings.findChildViewById(rootView, id);
      if (proBannerCancel == null) {
        break missingId;
      }

      id = R.id.rvAnimatedFrames;
      RecyclerView rvAnimatedFrames = ViewBindings.findChildViewById(rootView, id);
      if (rvAnimatedFrames == null) {
        break missingId;
      }

      // The layout id is snake_case while the field is camelCase; the mapping between the two
      // exists only on this line.
      id = R.id.rv_category_item;
      RecyclerView rvCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryItem == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LottieAnimationView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewRetryData;
      TextView viewRetryData = ViewBindings.findChildViewById(rootView, id);
      if (viewRetryData == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child lookup has already passed.
      return new ActivityMagazineBinding((ConstraintLayout) rootView, clickForMore, ivBack,
          layLoading, proBanner, proBannerCancel, rvAnimatedFrames, rvCategoryItem, scrollView,
          title, viewRetryData);
    }
    // For example, if layLoading is missing, clickForMore and ivBack were found, id holds
    // R.id.layLoading, and the message ends in ':id/layLoading'; later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
