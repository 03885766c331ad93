/*
 * Binds the fragment_collage_editor layout, built around a CropImageView from the app's crop
 * module. inflate creates the tree and hands its root to bind. bind requires fourteen children in
 * a fixed order and throws a NullPointerException naming the first absent id. The flip-horizontal,
 * flip-vertical and replace controls each come as an image, a LinearLayout and a TextView field
 * sharing one prefix.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.books.photo.frame.collage.R;
import com.elrodex.books.photo.frame.collage.crop_module.utills.CropImageView;

public final class FragmentCollageEditorBinding implements ViewBinding {
  /**
   * Private, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's CropImageView from crop_module.utills; the layout element with this id must
   * be that class.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ConstraintLayout dismissView;

  @NonNull
  public final ImageView flipHorizontalImage;

  /**
   * The LinearLayout of the flipHorizontal triple, alongside flipHorizontalImage and
   * flipHorizontalTv.
   */
  @NonNull
  public final LinearLayout flipHorizontalL;

  @NonNull
  public final TextView flipHorizontalTv;

  @NonNull
  public final ImageView flipVerticalImage;

  @NonNull
  public final LinearLayout flipVerticalL;

  @NonNull
  public final TextView flipVerticalTv;

  @NonNull
  public final ImageView ivBack;

  /**
   * The layout element with id nextDone is bound as a LottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView nextDone;

  @NonNull
  public final LinearLayout replace;

  @NonNull
  public final ImageView replaceImage;

  @NonNull
  public final TextView replaceTv;

  @NonNull
  public final RecyclerView rvCrop;

  /**
   * The layout parameter is stored as rootView; bind passes the cast root and fourteen found
   * children here.
   */
  public FragmentCollageEditorBinding(@NonNull ConstraintLayout layout,
      @NonNull CropImageView cropImageView,
      @NonNull ConstraintLayout dismissView, @NonNull ImageView flipHorizontalImage,
      @NonNull LinearLayout flipHorizontalL, @NonNull TextView flipHorizontalTv,
      @NonNull ImageView flipVerticalImage, @NonNull LinearLayout flipVerticalL,
      @NonNull TextView flipVerticalTv, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView nextDone, @NonNull LinearLayout replace,
      @NonNull ImageView replaceImage, @NonNull TextView replaceTv, @NonNull RecyclerView rvCrop) {
    this.rootView = layout;
    this.cropImageView = cropImageView;
    this.dismissView = dismissView;
    this.flipHorizontalImage = flipHorizontalImage;
    this.flipHorizontalL = flipHorizontalL;
    this.flipHorizontalTv = flipHorizontalTv;
    this.flipVerticalImage = flipVerticalImage;
    this.flipVerticalL = flipVerticalL;
    this.flipVerticalTv = flipVerticalTv;
    this.ivBack = ivBack;
    this.nextDone = nextDone;
    this.replace = replace;
    this.replaceImage = replaceImage;
    this.replaceTv = replaceTv;
    this.rvCrop = rvCrop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; attaching, if asked for,
    // happens through addView.
    View root = inflater.inflate(R.layout.fragment_collage_editor, parent, false);
    // A null parent with attachToParent true throws on addView before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollageEditorBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the failing id is known at the throw.
    int id;
    // Leaving by break skips construction; falling off the end of the block never happens because
    // the block ends in a return.
    missingId: {
      id = R.id.cropImageView;
      // Fails with ClassCastException rather than returning null if the element has this id but
      // another class.
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.dismissView;
      ConstraintLayout dismissView = ViewBindings.findChildViewById(rootView, id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.flipHorizontalImage;
      ImageView flipHorizontalImage = ViewBindings.findChildViewById(rootView, id);
      if (flipHorizontalImage == null) {
        break missingId;
      }

      id = R.id.flipHorizontalL;
      LinearLayout flipHorizontalL = ViewBindings.findChildViewById(rootView, id);
      if (flipHorizontalL == null) {
        break missingId;
      }

      id = R.id.flipHorizontalTv;
      TextView flipHorizontalTv = ViewBindings.findChildViewById(rootView, id);
      if (flipHorizontalTv == null) {
        break missingId;
      }

      id = R.id.flipVerticalImage;
      ImageView flipVerticalImage = ViewBindings.findChildViewById(rootView, id);
      if (flipVerticalImage == null) {
        break missingId;
      }

      id = R.id.flipVerticalL;
      LinearLayout flipVerticalL = ViewBindings.findChildViewById(rootView, id);
      if (flipVerticalL == null) {
        break missingId;
      }

      id = R.id.flipVerticalTv;
      TextView flipVerticalTv = ViewBindings.findChildViewById(rootView, id);
      if (flipVerticalTv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nextDone;
      LottieAnimationView nextDone = ViewBindings.findChildViewById(rootView, id);
      if (nextDone == null) {
        break missingId;
      }

      id = R.id.replace;
      LinearLayout replace = ViewBindings.findChildViewById(rootView, id);
      if (replace == null) {
        break missingId;
      }

      id = R.id.replaceImage;
      ImageView replaceImage = ViewBindings.findChildViewById(rootView, id);
      if (replaceImage == null) {
        break missingId;
      }

      id = R.id.replaceTv;
      TextView replaceTv = ViewBindings.findChildViewById(rootView, id);
      if (replaceTv == null) {
        break missingId;
      }

      id = R.id.rvCrop;
      RecyclerView rvCrop = ViewBindings.findChildViewById(rootView, id);
      if (rvCrop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new FragmentCollageEditorBinding((ConstraintLayout) rootView, cropImageView,
          dismissView, flipHorizontalImage, flipHorizontalL, flipHorizontalTv, flipVerticalImage,
          flipVerticalL, flipVerticalTv, ivBack, nextDone, replace, replaceImage, replaceTv,
          rvCrop);
    }
    // For example, if replace is absent, the first ten lookups succeeded, and the message names
    // ':id/replace'; replaceImage, replaceTv and rvCrop are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
