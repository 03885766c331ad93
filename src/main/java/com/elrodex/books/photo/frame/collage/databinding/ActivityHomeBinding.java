/*
 * Holds direct references to the views of the activity_home layout, so callers can reach them
 * without repeated lookups. A caller gets an instance in one of two ways: inflate builds the view
 * tree and passes its root to bind, or bind is called on a root that is already inflated. bind
 * looks up nineteen child views by id in a fixed order and throws on the first one that is absent,
 * so a binding it returns holds no null view field. getRoot hands back the ConstraintLayout root,
 * which is what gets placed in a window or parent.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.books.photo.frame.collage.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elrodex.books.photo.frame.collage.views.CustomViewFlipper;

/**
 * Every field is final and set once in the constructor, so re-binding a layout means making a new
 * instance rather than updating this one.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The layout's top view. It is public here as well as returned by getRoot, and it must be a
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bpBack;

  @NonNull
  public final ImageView bpIcon;

  @NonNull
  public final ConstraintLayout bpView;

  @NonNull
  public final FrameLayout homeFrame;

  @NonNull
  public final LinearLayout mainHome;

  @NonNull
  public final ImageView mainHomeIcon;

  @NonNull
  public final TextView mainHomeTv;

  @NonNull
  public final ConstraintLayout mainHomeView;

  @NonNull
  public final LinearLayout mainMyWork;

  @NonNull
  public final ImageView mainMyWorkIcon;

  @NonNull
  public final TextView mainMyWorkTv;

  @NonNull
  public final LinearLayout mainPro;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final ImageView menuSetting;

  @NonNull
  public final FrameLayout myWOrkFrame;

  @NonNull
  public final FrameLayout proFrame;

  @NonNull
  public final MaterialCardView shop;

  @NonNull
  public final TextView textViewActionBarTitle;

  /**
   * Typed as the app's CustomViewFlipper. The layout element with id viewFlipper must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException at that lookup.
   */
  @NonNull
  public final CustomViewFlipper viewFlipper;

  /**
   * Takes the views in the same order as the fields. bind is the caller shown here and passes them
   * only after each lookup succeeded; the constructor itself checks nothing, so a direct caller
   * must keep the non-null contract.
   */
  public ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bpBack, @NonNull ImageView bpIcon,
      @NonNull ConstraintLayout bpView, @NonNull FrameLayout homeFrame,
      @NonNull LinearLayout mainHome, @NonNull ImageView mainHomeIcon, @NonNull TextView mainHomeTv,
      @NonNull ConstraintLayout mainHomeView, @NonNull LinearLayout mainMyWork,
      @NonNull ImageView mainMyWorkIcon, @NonNull TextView mainMyWorkTv,
      @NonNull LinearLayout mainPro, @NonNull FrameLayout menuContainer,
      @NonNull ImageView menuSetting, @NonNull FrameLayout myWOrkFrame,
      @NonNull FrameLayout proFrame, @NonNull MaterialCardView shop,
      @NonNull TextView textViewActionBarTitle, @NonNull CustomViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.bpBack = bpBack;
    this.bpIcon = bpIcon;
    this.bpView = bpView;
    this.homeFrame = homeFrame;
    this.mainHome = mainHome;
    this.mainHomeIcon = mainHomeIcon;
    this.mainHomeTv = mainHomeTv;
    this.mainHomeView = mainHomeView;
    this.mainMyWork = mainMyWork;
    this.mainMyWorkIcon = mainMyWorkIcon;
    this.mainMyWorkTv = mainMyWorkTv;
    this.mainPro = mainPro;
    this.menuContainer = menuContainer;
    this.menuSetting = menuSetting;
    this.myWOrkFrame = myWOrkFrame;
    this.proFrame = proFrame;
    this.shop = shop;
    this.textViewActionBarTitle = textViewActionBarTitle;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout params from
    // a parent, and the caller must put it into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. A given parent then only supplies
    // layout params for the root, and the addView below does the attaching, so the View returned
    // here is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing id throws only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a lookup fails it still holds the id of the view that
    // was not found.
    int id;
    // Labeled block: a break skips the constructor call and falls through to the throw below, and
    // reaching the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.bpBack;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when the id is not there.
      ShapeableImageView bpBack = ViewBindings.findChildViewById(rootView, id);
      if (bpBack == null) {
        break missingId;
      }

      id = R.id.bpIcon;
      ImageView bpIcon = ViewBindings.findChildViewById(rootView, id);
      if (bpIcon == null) {
        break missingId;
      }

      id = R.id.bpView;
      ConstraintLayout bpView = ViewBindings.findChildViewById(rootView, id);
      if (bpView == null) {
        break missingId;
      }

      id = R.id.homeFrame;
      FrameLayout homeFrame = ViewBindings.findChildViewById(rootView, id);
      if (homeFrame == null) {
        break missingId;
      }

      id = R.id.mainHome;
      LinearLayout mainHome = ViewBindings.findChildViewById(rootView, id);
      if (mainHome == null) {
        break missingId;
      }

      id = R.id.mainHomeIcon;
      ImageView mainHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeIcon == null) {
        break missingId;
      }

      id = R.id.mainHomeTv;
      TextView mainHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeTv == null) {
        break missingId;
      }

      id = R.id.mainHomeView;
      ConstraintLayout mainHomeView = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeView == null) {
        break missingId;
      }

      id = R.id.mainMyWork;
      LinearLayout mainMyWork = ViewBindings.findChildViewById(rootView, id);
      if (mainMyWork == null) {
        break missingId;
      }

      id = R.id.mainMyWorkIcon;
      ImageView mainMyWorkIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainMyWorkIcon == null) {
        break missingId;
      }

      id = R.id.mainMyWorkTv;
      TextView mainMyWorkTv = ViewBindings.findChildViewById(rootView, id);
      if (mainMyWorkTv == null) {
        break missingId;
      }

      id = R.id.mainPro;
      LinearLayout mainPro = ViewBindings.findChildViewById(rootView, id);
      if (mainPro == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      FrameLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.menuSetting;
      ImageView menuSetting = ViewBindings.findChildViewById(rootView, id);
      if (menuSetting == null) {
        break missingId;
      }

      id = R.id.myWOrkFrame;
      FrameLayout myWOrkFrame = ViewBindings.findChildViewById(rootView, id);
      if (myWOrkFrame == null) {
        break missingId;
      }

      id = R.id.proFrame;
      FrameLayout proFrame = ViewBindings.findChildViewById(rootView, id);
      if (proFrame == null) {
        break missingId;
      }

      id = R.id.shop;
      MaterialCardView shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.textViewActionBarTitle;
      TextView textViewActionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewActionBarTitle == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      CustomViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, not with the missing-id message.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bpBack, bpIcon, bpView,
          homeFrame, mainHome, mainHomeIcon, mainHomeTv, mainHomeView, mainMyWork, mainMyWorkIcon,
          mainMyWorkTv, mainPro, menuContainer, menuSetting, myWOrkFrame, proFrame, shop,
          textViewActionBarTitle, viewFlipper);
    }
    // getResourceName turns the int id into a package:type/entry name. For example, if bpIcon is
    // absent, id is still R.id.bpIcon and the message ends in ':id/bpIcon'; an id with no resource
    // entry makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
