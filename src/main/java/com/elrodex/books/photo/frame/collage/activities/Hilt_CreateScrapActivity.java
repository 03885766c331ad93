/*
 * Abstract AppCompatActivity base that performs Hilt member injection for CreateScrapActivity. The
 * constructor registers a context-available listener that runs before onCreate and, only once,
 * asks the generated activity component to inject into this object. That component comes from a
 * lazily created ActivityComponentManager. The manager also supplies a SavedStateHandleHolder in
 * onCreate, which onDestroy clears. The default view-model factory is wrapped by Hilt's.
 */
package com.elrodex.books.photo.frame.collage.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CreateScrapActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Lazily set by componentManager(); volatile so that the unlocked read sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Null unless the application is Hilt-generated, hence the null check in onDestroy.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_CreateScrapActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context componentActivity) {
                Hilt_CreateScrapActivity hilt_CreateScrapActivity = Hilt_CreateScrapActivity.this;
                // The flag keeps injection to a single run, so injected fields are not overwritten
                // by a repeat call.
                if (!hilt_CreateScrapActivity.injected) {
                    hilt_CreateScrapActivity.injected = true;
                    ((CreateScrapActivity_GeneratedInjector) hilt_CreateScrapActivity.generatedComponent()).injectCreateScrapActivity((CreateScrapActivity) hilt_CreateScrapActivity);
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
            // Double-checked locking ensures that concurrent first calls create just one manager.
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
        // Only a Hilt-generated application can provide the holder, so other applications skip
        // this step.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder2 = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder2;
            // When the holder is invalid, it is given this activity's default view-model creation
            // extras.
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
        // Hilt's activity factory sits over the superclass factory, so Hilt view models resolve
        // here and others fall back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
