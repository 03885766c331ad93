/*
 * Binds the activity_story_editor layout, whose eighteen required children come from several view
 * libraries: Lottie's animation view, a sticker view, a maskable frame layout and the app's own
 * CustomImageView. inflate builds the tree and passes the root to bind, which looks up each id in
 * a fixed order and throws a NullPointerException naming the first one it cannot find. Each layout
 * element must also be of the class its field declares, or the lookup fails with
 * ClassCastException. The resulting final fields, with getRoot, give callers the whole editor
 * screen.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.elrodex.books.photo.frame.collage.views.CustomImageView;
import com.xiaopo.flying.sticker.StickerView;

import custom_overriden.MaskableFrameLayout;

/**
 * Immutable once built: the constructor is the only place fields are written.
 */
public final class ActivityStoryEditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final RecyclerView bottomRecyclerText;

  @NonNull
  public final ImageView dismissTextView;

  /**
   * Declared as a plain View, so the layout element with id divider may be any View type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout fragmentTextContainer;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as MaskableFrameLayout from the custom_overriden package, so the layout element must be
   * that class.
   */
  @NonNull
  public final MaskableFrameLayout layFrameMask;

  @NonNull
  public final ConstraintLayout mainBitmap;

  /**
   * The layout element with id saveBtn must be a LottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView saveBtn;

  /**
   * A StickerView from the com.xiaopo.flying.sticker library; the layout element must be that
   * class.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final ConstraintLayout textBottomController;

  @NonNull
  public final TextView titleActionbar;

  /**
   * Typed as the app's CustomImageView rather than a plain ImageView.
   */
  @NonNull
  public final CustomImageView userImage;

  @NonNull
  public final ImageView waterMarkCross;

  @NonNull
  public final ImageView waterMarkIcon;

  @NonNull
  public final ConstraintLayout waterMarkView;

  /**
   * Eighteen views plus the root, in field order; bind passes them only after every lookup has
   * returned non-null.
   */
  public ActivityStoryEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomRecycler, @NonNull RecyclerView bottomRecyclerText,
      @NonNull ImageView dismissTextView, @NonNull View divider,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout fragmentTextContainer,
      @NonNull ImageView frameImage, @NonNull ImageView ivBack,
      @NonNull MaskableFrameLayout layFrameMask, @NonNull ConstraintLayout mainBitmap,
      @NonNull LottieAnimationView saveBtn, @NonNull StickerView stickerView,
      @NonNull ConstraintLayout textBottomController, @NonNull TextView titleActionbar,
      @NonNull CustomImageView userImage, @NonNull ImageView waterMarkCross,
      @NonNull ImageView waterMarkIcon, @NonNull ConstraintLayout waterMarkView) {
    this.rootView = rootView;
    this.bottomRecycler = bottomRecycler;
    this.bottomRecyclerText = bottomRecyclerText;
    this.dismissTextView = dismissTextView;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.fragmentTextContainer = fragmentTextContainer;
    this.frameImage = frameImage;
    this.ivBack = ivBack;
    this.layFrameMask = layFrameMask;
    this.mainBitmap = mainBitmap;
    this.saveBtn = saveBtn;
    this.stickerView = stickerView;
    this.textBottomController = textBottomController;
    this.titleActionbar = titleActionbar;
    this.userImage = userImage;
    this.waterMarkCross = waterMarkCross;
    this.waterMarkIcon = waterMarkIcon;
    this.waterMarkView = waterMarkView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned because attachToRoot is false; the addView
    // below attaches it when requested.
    View root = inflater.inflate(R.layout.activity_story_editor, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryEditorBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup, which is the missing one when the block is left by
    // break.
    int id;
    // Labeled block whose breaks bypass the constructor and go straight to the error path.
    missingId: {
      id = R.id.bottomRecycler;
      RecyclerView bottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycler == null) {
        break missingId;
      }

      id = R.id.bottomRecyclerText;
      RecyclerView bottomRecyclerText = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecyclerText == null) {
        break missingId;
      }

      id = R.id.dismissTextView;
      ImageView dismissTextView = ViewBindings.findChildViewById(rootView, id);
      if (dismissTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      // With View as the target type no cast can fail at this lookup; only absence makes it fail.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragmentTextContainer;
      FrameLayout fragmentTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTextContainer == null) {
        break missingId;
      }

      id = R.id.frameImage;
      ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layFrameMask;
      // The found view must be a MaskableFrameLayout, or this assignment throws
      // ClassCastException.
      MaskableFrameLayout layFrameMask = ViewBindings.findChildViewById(rootView, id);
      if (layFrameMask == null) {
        break missingId;
      }

      id = R.id.mainBitmap;
      ConstraintLayout mainBitmap = ViewBindings.findChildViewById(rootView, id);
      if (mainBitmap == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      LottieAnimationView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.textBottomController;
      ConstraintLayout textBottomController = ViewBindings.findChildViewById(rootView, id);
      if (textBottomController == null) {
        break missingId;
      }

      id = R.id.titleActionbar;
      TextView titleActionbar = ViewBindings.findChildViewById(rootView, id);
      if (titleActionbar == null) {
        break missingId;
      }

      id = R.id.userImage;
      CustomImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.waterMarkCross;
      ImageView waterMarkCross = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkCross == null) {
        break missingId;
      }

      id = R.id.waterMarkIcon;
      ImageView waterMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkIcon == null) {
        break missingId;
      }

      id = R.id.waterMarkView;
      ConstraintLayout waterMarkView = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type fails here after all
      // eighteen lookups.
      return new ActivityStoryEditorBinding((ConstraintLayout) rootView, bottomRecycler,
          bottomRecyclerText, dismissTextView, divider, fragmentContainer, fragmentTextContainer,
          frameImage, ivBack, layFrameMask, mainBitmap, saveBtn, stickerView, textBottomController,
          titleActionbar, userImage, waterMarkCross, waterMarkIcon, waterMarkView);
    }
    // For example, if stickerView is missing, the eleven lookups before it succeeded, id holds
    // R.id.stickerView, and the message ends in ':id/stickerView'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
