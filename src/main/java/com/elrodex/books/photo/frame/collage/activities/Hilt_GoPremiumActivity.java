/*
 * Base activity that creates a per-activity Hilt component on first use and uses it to inject
 * GoPremiumActivity once a context exists. The constructor registers the context listener.
 * generatedComponent builds the ActivityComponentManager lazily. The default view model factory is
 * routed through the same activity component.
 */
package com.elrodex.books.photo.frame.collage.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_GoPremiumActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager published by
   * another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_GoPremiumActivity() {
    // Inject once, as soon as a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!injected) {
          // Set before injecting, so a later context callback skips injection.
          injected = true;
          ((GoPremiumActivity_GeneratedInjector) generatedComponent()).injectGoPremiumActivity(((GoPremiumActivity) Hilt_GoPremiumActivity.this));
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking ensures at most one manager is created, even when the first calls run
    // concurrently.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
