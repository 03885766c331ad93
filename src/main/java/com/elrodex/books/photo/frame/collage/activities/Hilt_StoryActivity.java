/*
 * Base activity that connects itself to Hilt's activity component. The constructor registers a
 * context listener that builds the component once. componentManager lazily creates the single
 * ActivityComponentManager that later calls share. onCreate attaches a SavedStateHandleHolder and
 * onDestroy releases it. ViewModels made through the default factory go through Hilt's activity
 * factory, which wraps the factory AppCompatActivity would otherwise supply.
 */
package com.elrodex.books.photo.frame.collage.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_StoryActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Created lazily by componentManager. It is volatile so that a thread reading a non-null value
     * outside the lock sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component is fetched, so the listener's work runs once per instance even if
     * the listener fires again.
     */
    public boolean injected = false;

    public Hilt_StoryActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    // Builds the activity component; the injector has no members to inject.
                    StoryActivity_GeneratedInjector injector = (StoryActivity_GeneratedInjector) generatedComponent();
                    // The call has no effect of its own, but a null component fails here with a
                    // NullPointerException.
                    injector.getClass();
                }
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked test skips the lock once a manager exists, and the
        // locked retest stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory AppCompatActivity would return, so Hilt's factory is tried with that
        // one behind it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only an Application that is itself a component manager leads to a holder here; otherwise
        // the field stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // A holder reported as invalid is given the activity's default ViewModel creation
            // extras before use.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers activities whose Application did not qualify in onCreate.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
