/*
 * Abstract base activity hooking into Hilt through a lazily built ActivityComponentManager. A
 * context-available listener fetches the generated component once,
 * getDefaultViewModelProviderFactory hands ViewModel creation to Hilt's factory, and onCreate and
 * onDestroy attach and clear a SavedStateHandleHolder. Every path reaches the component through
 * componentManager, so all share one manager instance.
 */
package com.elrodex.books.photo.frame.collage.shops.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ShopMainActivity extends AppCompatActivity
        implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked read in componentManager never sees a partly constructed manager
     * from another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the lookup so repeated context callbacks skip fetching the component again.
     */
    public boolean injected = false;

    public Hilt_ShopMainActivity() {
        // Resolves the generated component once, when the context becomes available
        this.addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    ShopMainActivity_GeneratedInjector injector =
                            (ShopMainActivity_GeneratedInjector) generatedComponent();
                }
            }

        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the outer test avoids locking once the manager exists, the inner
     * test stops two racing first callers from each building one.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Wraps the superclass's default factory in Hilt's activity factory, which ViewModelProvider
     * then uses for this activity.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application is a GeneratedComponentManager;
        // otherwise the field stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate never fetched a holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
