package com.example.mobileads.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ironsource.sdk.mediation.R;

public final class MediumNativeLayoutBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  public MediumNativeLayoutBinding(@NonNull FrameLayout adContainer,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.adContainer = adContainer;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  /**
   * Binds both required children of rootView and throws NullPointerException naming the first one
   * missing.
   */
  @NonNull
  public static MediumNativeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id still holding the missing view's ID.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = com.elrodex.books.photo.frame.collage.R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root of this layout must be a MaterialCardView
      MaterialCardView root = (MaterialCardView) rootView;
      return new MediumNativeLayoutBinding(adContainer, shimmerViewContainer);
    }
    // The resource name, not the raw int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
