/*
 * Binds the menu_fragment layout: a back icon, several ConstraintLayout rows (feedback, privacy,
 * rate, remove ads, share, plus one named rv), an animated-frames list, a shimmer container, a
 * nested medium native layout binding with its container, and a plain view. inflate creates the
 * root and passes it to bind. bind looks up the twelve ids in order and either fills every field
 * or throws for the first one missing. Only the root field is private; the other fields are
 * public.
 */
package com.elrodex.books.photo.frame.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.books.photo.frame.collage.R;
import com.example.mobileads.databinding.MediumNativeLayoutBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class MenuFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout feedBack;

  @NonNull
  public final MediumNativeLayoutBinding mediumNativeLayout;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final ConstraintLayout privacyView;

  @NonNull
  public final ConstraintLayout rateView;

  @NonNull
  public final ConstraintLayout removeAdsView;

  /**
   * rv holds a ConstraintLayout, not a RecyclerView; the list is rvAnimatedFrames.
   */
  @NonNull
  public final ConstraintLayout rv;

  @NonNull
  public final RecyclerView rvAnimatedFrames;

  @NonNull
  public final ConstraintLayout shareView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View view;

  /**
   * Stores references only; the field order matches the parameter order here.
   */
  public MenuFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout feedBack, @NonNull MediumNativeLayoutBinding mediumNativeLayout,
      @NonNull ConstraintLayout nativeContainer, @NonNull ConstraintLayout privacyView,
      @NonNull ConstraintLayout rateView, @NonNull ConstraintLayout removeAdsView,
      @NonNull ConstraintLayout rv, @NonNull RecyclerView rvAnimatedFrames,
      @NonNull ConstraintLayout shareView, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull View view) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.feedBack = feedBack;
    this.mediumNativeLayout = mediumNativeLayout;
    this.nativeContainer = nativeContainer;
    this.privacyView = privacyView;
    this.rateView = rateView;
    this.removeAdsView = removeAdsView;
    this.rv = rv;
    this.rvAnimatedFrames = rvAnimatedFrames;
    this.shareView = shareView;
    this.shimmerLayout = shimmerLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the layout root. attachToParent true adds it to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves id naming the absent view. For example, a
    // layout lacking shareView throws with R.id.shareView after the first nine lookups pass.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.feedBack;
      ConstraintLayout feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.mediumNativeLayout;
      View mediumNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumNativeLayout == null) {
        break missingId;
      }
      // The included view becomes a MediumNativeLayoutBinding right after its null check, before
      // nativeContainer is looked up.
      MediumNativeLayoutBinding binding_mediumNativeLayout = MediumNativeLayoutBinding.bind(mediumNativeLayout);

      id = R.id.nativeContainer;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.privacyView;
      ConstraintLayout privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.rateView;
      ConstraintLayout rateView = ViewBindings.findChildViewById(rootView, id);
      if (rateView == null) {
        break missingId;
      }

      id = R.id.removeAdsView;
      ConstraintLayout removeAdsView = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsView == null) {
        break missingId;
      }

      id = R.id.rv;
      ConstraintLayout rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvAnimatedFrames;
      RecyclerView rvAnimatedFrames = ViewBindings.findChildViewById(rootView, id);
      if (rvAnimatedFrames == null) {
        break missingId;
      }

      id = R.id.shareView;
      ConstraintLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // The result is assigned to a ShimmerFrameLayout variable, so the view with id shimmerLayout
      // must be that class or a subclass; otherwise the assignment throws ClassCastException.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The view with id view is stored as a plain View, so any widget type satisfies this lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twelve lookups find a view; the root must be a ConstraintLayout for
      // the cast.
      return new MenuFragmentBinding((ConstraintLayout) rootView, backIcon, feedBack,
          binding_mediumNativeLayout, nativeContainer, privacyView, rateView, removeAdsView, rv,
          rvAnimatedFrames, shareView, shimmerLayout, view);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
