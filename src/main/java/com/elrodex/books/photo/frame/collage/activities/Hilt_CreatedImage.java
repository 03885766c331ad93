/*
 * Abstract AppCompatActivity base that connects an activity to Hilt. A listener registered in the
 * constructor runs when the context becomes available, before onCreate, and retrieves the activity
 * component once, casting it to CreatedImage_GeneratedInjector. The component is obtained through
 * an ActivityComponentManager that is created lazily and thread-safely. onCreate stores a
 * SavedStateHandleHolder from the manager, and onDestroy clears it. The default view-model factory
 * is replaced by a Hilt wrapper around it.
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

public abstract class Hilt_CreatedImage extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Filled in on first call to componentManager(); volatile so that the unsynchronized check
     * sees a complete manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Null when the application is not Hilt-generated, which onDestroy tolerates.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_CreatedImage() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context componentActivity) {
                Hilt_CreatedImage hilt_CreatedImage = Hilt_CreatedImage.this;
                // Ensures the component lookup happens a single time for this activity.
                if (!hilt_CreatedImage.injected) {
                    hilt_CreatedImage.injected = true;
                    // No members are injected; the cast only checks the component type.
                    CreatedImage_GeneratedInjector injector = (CreatedImage_GeneratedInjector) hilt_CreatedImage.generatedComponent();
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
            // Rechecking under the lock prevents a second manager from being built when two
            // threads arrive together.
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
        // Skipped for applications that are not Hilt component managers, leaving the holder null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder2 = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder2;
            // An invalid holder is supplied with the activity's default view-model creation
            // extras.
            if (savedStateHandleHolder2.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder2 = this.savedStateHandleHolder;
        if (savedStateHandleHolder2 != null) {
            savedStateHandleHolder2.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory decorates the superclass factory, so Hilt view models are built
        // here and the rest use the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
