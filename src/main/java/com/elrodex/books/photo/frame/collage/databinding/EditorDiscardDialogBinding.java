/*
 * Binds the editor_discard_dialog layout: a discard button, a save-and-close button, a nested
 * medium native layout binding and its container. bind resolves the ids in the order discard,
 * native layout, container, save-and-close. That order differs from the constructor's, and bind
 * throws for the first id not found.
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
import com.example.mobileads.databinding.MediumNativeLayoutBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The two buttons, the native layout binding and its container are stored and can be reached
 * through this binding.
 */
public final class EditorDiscardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton discardButton;

  @NonNull
  public final MediumNativeLayoutBinding mediumNativeLayout;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final MaterialButton saveAndCloseButton;

  /**
   * Takes saveAndCloseButton second, before the native binding, while the fields and bind's
   * lookups list it last; callers must follow this parameter order.
   */
  public EditorDiscardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton discardButton, @NonNull MaterialButton saveAndCloseButton,
      @NonNull MediumNativeLayoutBinding mediumNativeLayout,
      @NonNull ConstraintLayout nativeContainer) {
    this.rootView = rootView;
    this.discardButton = discardButton;
    this.mediumNativeLayout = mediumNativeLayout;
    this.nativeContainer = nativeContainer;
    this.saveAndCloseButton = saveAndCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorDiscardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorDiscardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so the returned view is the layout's own root for bind.
    // When attachToParent is true, the root is added afterwards to parent, which must be non-null.
    View root = inflater.inflate(R.layout.editor_discard_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorDiscardDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id. For example, id is
    // R.id.nativeContainer if the container is absent.
    missingId: {
      id = R.id.discardButton;
      MaterialButton discardButton = ViewBindings.findChildViewById(rootView, id);
      if (discardButton == null) {
        break missingId;
      }

      id = R.id.mediumNativeLayout;
      View mediumNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumNativeLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the container and the
      // save button are checked.
      MediumNativeLayoutBinding binding_mediumNativeLayout = MediumNativeLayoutBinding.bind(mediumNativeLayout);

      id = R.id.nativeContainer;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.saveAndCloseButton;
      MaterialButton saveAndCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAndCloseButton == null) {
        break missingId;
      }

      // Reordered to match the constructor: save-and-close comes before the native binding here.
      return new EditorDiscardDialogBinding((ConstraintLayout) rootView, discardButton,
          saveAndCloseButton, binding_mediumNativeLayout, nativeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
