/*
 * Binds the fragment_shop_frame layout. Besides plain views, it holds four nested
 * ShopFrameNestedViewBinding instances, one each for mainBookFrames, mainDualFrames,
 * mainMagazineFrames and mainStoryFrames. bind finds each nested root by id and then hands it to
 * ShopFrameNestedViewBinding.bind, so nested lookups interleave with this layout's own checks. The
 * first missing id among this layout's own ten ends bind with a NullPointerException naming it.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrodex.books.photo.frame.collage.R;

public final class FragmentShopFrameBinding implements ViewBinding {
  /**
   * Private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so the element with id animationView may be of any View type.
   */
  @NonNull
  public final View animationView;

  @NonNull
  public final ConstraintLayout clickForMore;

  @NonNull
  public final ConstraintLayout layLoading;

  /**
   * A binding of the nested layout under mainBookFrames, not a view; reach its children through
   * its own fields.
   */
  @NonNull
  public final ShopFrameNestedViewBinding mainBookFrames;

  @NonNull
  public final ShopFrameNestedViewBinding mainDualFrames;

  @NonNull
  public final ShopFrameNestedViewBinding mainMagazineFrames;

  @NonNull
  public final ShopFrameNestedViewBinding mainStoryFrames;

  /**
   * A ScrollView here, unlike the LottieAnimationView bound to scrollView in ActivityStoryBinding.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView viewRetryData;

  /**
   * The four nested bindings are passed already bound; bind builds them before calling this
   * constructor.
   */
  public FragmentShopFrameBinding(@NonNull ConstraintLayout layout, @NonNull View animationView,
      @NonNull ConstraintLayout clickForMore, @NonNull ConstraintLayout layLoading,
      @NonNull ShopFrameNestedViewBinding mainBookFrames,
      @NonNull ShopFrameNestedViewBinding mainDualFrames,
      @NonNull ShopFrameNestedViewBinding mainMagazineFrames,
      @NonNull ShopFrameNestedViewBinding mainStoryFrames, @NonNull ScrollView scrollView,
      @NonNull TextView viewRetryData) {
    this.rootView = layout;
    this.animationView = animationView;
    this.clickForMore = clickForMore;
    this.layLoading = layLoading;
    this.mainBookFrames = mainBookFrames;
    this.mainDualFrames = mainDualFrames;
    this.mainMagazineFrames = mainMagazineFrames;
    this.mainStoryFrames = mainStoryFrames;
    this.scrollView = scrollView;
    this.viewRetryData = viewRetryData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned unattached so bind receives it rather than the parent.
    View root = inflater.inflate(R.layout.fragment_shop_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopFrameBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the remaining lookups and the nested binds that follow it.
    missingId: {
      id = R.id.animationView;
      View animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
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

      id = R.id.mainBookFrames;
      // Found as a plain View because it only serves as the root for the nested binding.
      View mainBookFrames = ViewBindings.findChildViewById(rootView, id);
      if (mainBookFrames == null) {
        break missingId;
      }
      // Runs before mainDualFrames and later ids are checked; any exception from the nested bind
      // propagates out of this bind unchanged.
      ShopFrameNestedViewBinding binding_mainBookFrames = ShopFrameNestedViewBinding.bind(mainBookFrames);

      id = R.id.mainDualFrames;
      View mainDualFrames = ViewBindings.findChildViewById(rootView, id);
      if (mainDualFrames == null) {
        break missingId;
      }
      ShopFrameNestedViewBinding binding_mainDualFrames = ShopFrameNestedViewBinding.bind(mainDualFrames);

      id = R.id.mainMagazineFrames;
      View mainMagazineFrames = ViewBindings.findChildViewById(rootView, id);
      if (mainMagazineFrames == null) {
        break missingId;
      }
      ShopFrameNestedViewBinding binding_mainMagazineFrames = ShopFrameNestedViewBinding.bind(mainMagazineFrames);

      id = R.id.mainStoryFrames;
      View mainStoryFrames = ViewBindings.findChildViewById(rootView, id);
      if (mainStoryFrames == null) {
        break missingId;
      }
      ShopFrameNestedViewBinding binding_mainStoryFrames = ShopFrameNestedViewBinding.bind(mainStoryFrames);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.viewRetryData;
      TextView viewRetryData = ViewBindings.findChildViewById(rootView, id);
      if (viewRetryData == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentShopFrameBinding((ConstraintLayout) rootView, animationView, clickForMore,
          layLoading, binding_mainBookFrames, binding_mainDualFrames, binding_mainMagazineFrames,
          binding_mainStoryFrames, scrollView, viewRetryData);
    }
    // For example, if mainDualFrames is absent, the mainBookFrames nested binding has already been
    // built and is discarded, and the message ends in ':id/mainDualFrames'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
