/*
 * Connects a fragment to a Hilt component through a wrapped context. The first attach builds a
 * ContextWrapper over the host context, and generatedComponent creates the manager lazily and
 * under a lock. The result is cast to the injector type once, guarded by injected. Later
 * getContext calls and layout inflation use the cached wrapper rather than the host context.
 */
package com.elrodex.books.photo.frame.collage.shops.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ShopFrameFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Set lazily on first attach and kept for the fragment's lifetime here.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The unlocked check keeps later calls cheap; the locked re-check guarantees a single manager
    // when threads race on first use.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With the host gone, null is returned, except when the fix is disabled: then the earlier
    // wrapper is handed back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken once, together with the wrapper, and never re-evaluated.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The flag prevents a repeat lookup when both onAttach variants are invoked.
    if (!injected) {
      injected = true;
      // The fragment has no members to inject; the component only has to provide the injector.
      ShopFrameFragment_GeneratedInjector injector = (ShopFrameFragment_GeneratedInjector) generatedComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the component-aware wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reuse across activities: a cached wrapper found for another activity throws before
    // it can be reused.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The fragment has no members to inject; the component only has to provide the injector.
      ShopFrameFragment_GeneratedInjector injector = (ShopFrameFragment_GeneratedInjector) generatedComponent();
    }
  }
}
