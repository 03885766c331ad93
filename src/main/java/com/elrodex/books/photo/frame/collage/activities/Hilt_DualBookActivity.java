/*
 * Abstract AppCompatActivity base that wires an activity into Hilt. A context-available listener
 * added in the constructor fires before onCreate and fetches the activity component once, casting
 * it to DualBookActivity_GeneratedInjector. A lazily built ActivityComponentManager supplies that
 * component. In onCreate the same manager hands over a SavedStateHandleHolder, and onDestroy
 * clears it. Hilt's view-model factory wraps the default one.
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

public abstract class Hilt_DualBookActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Assigned lazily in componentManager(); volatile so that readers outside the lock see a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Left null if the application is not Hilt-generated, so onDestroy checks it first.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_DualBookActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_DualBookActivity hilt_DualBookActivity = Hilt_DualBookActivity.this;
                // The flag guarantees the component lookup runs only once per activity instance.
                if (!hilt_DualBookActivity.injected) {
                    hilt_DualBookActivity.injected = true;
                    // No members are injected; the cast only checks the component type.
                    DualBookActivity_GeneratedInjector injector = (DualBookActivity_GeneratedInjector) hilt_DualBookActivity.generatedComponent();
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // Locking and testing again means racing first calls still end up sharing one manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A holder exists only for Hilt-generated applications, so this step is skipped otherwise.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder2 = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder2;
            // If the holder is invalid, this activity's default view-model creation extras are
            // attached to it.
            if (savedStateHandleHolder2.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder2 = this.savedStateHandleHolder;
        if (savedStateHandleHolder2 != null) {
            savedStateHandleHolder2.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, so Hilt view models resolve here
        // and others fall through to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
