/*
 * Gives the menu fragment a lazily built dependency component and a context wrapped around that
 * component, and runs injection once when the fragment attaches. getContext and both onAttach
 * overloads go through initializeComponentContext, so the wrapper is built from the first host
 * context it sees and reused after that.
 */
package com.elrodex.books.photo.frame.collage.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MenuFragment extends Fragment implements GeneratedComponentManager {
  public ContextWrapper componentContext;
  
  public boolean disableGetContextFix;
  
  /**
   * Created at most once under componentManagerLock; volatile so a thread that skips the lock sees
   * a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentManagerLock = new Object();
  
  /**
   * Keeps injection to a single run across both onAttach overloads and any later attaches.
   */
  public boolean injected = false;
  
  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = new FragmentComponentManager(this); 
      }  
    return this.componentManager.generatedComponent();
  }
  
  @Override
  public final Context getContext() {
    // With no host attached this returns null, as the base Fragment would, unless the flag read
    // during initialization turns that behaviour off.
    if (super.getContext() == null && !this.disableGetContextFix)
      return null; 
    initializeComponentContext();
    return this.componentContext;
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public final void initializeComponentContext() {
    if (this.componentContext == null) {
      Context context = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
      // Read only on the first initialization, so the flag stays fixed for the life of this
      // fragment.
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }
  
  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!this.injected) {
      this.injected = true;
      MenuFragment_GeneratedInjector injector = (MenuFragment_GeneratedInjector)generatedComponent();
      MenuFragment fragment = (MenuFragment)this;
      injector.injectMenuFragment();
    } 
  }
  
  @Override
  @CallSuper
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper fragmentContextWrapper = this.componentContext;
    boolean bool = true;
    // The check fails only when a wrapper already exists and leads to a different activity, such
    // as a fragment kept across a new activity instance.
    if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity)
      bool = false; 
    Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!this.injected) {
      this.injected = true;
      MenuFragment_GeneratedInjector injector = (MenuFragment_GeneratedInjector)generatedComponent();
      MenuFragment fragment = (MenuFragment)this;
      injector.injectMenuFragment();
    } 
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
    // Cloning with the wrapper makes views inflated by this fragment see the component context
    // instead of the plain host context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
