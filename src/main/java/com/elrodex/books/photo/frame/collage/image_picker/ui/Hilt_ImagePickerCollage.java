/*
 * Gives ImagePickerCollage its activity component, a saved-state holder for its view models, and a
 * Hilt view-model factory. The constructor registers a context-available listener that does the
 * component check inside super.onCreate, ahead of the rest of onCreate. onCreate then fetches the
 * holder through the same lazily built manager, and onDestroy clears whatever holder was stored.
 */
package com.elrodex.books.photo.frame.collage.image_picker.ui;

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

/**
 * Hilt base for ImagePickerCollage, with one component per instance built on first request and checked
 * once when the context arrives.
 */
public abstract class Hilt_ImagePickerCollage extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ImagePickerCollage() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context componentActivity) {
                Hilt_ImagePickerCollage hilt_ImagePickerCollage = Hilt_ImagePickerCollage.this;
                // Guarded by the flag, so a later context callback does not repeat the cast.
                if (!hilt_ImagePickerCollage.injected) {
                    hilt_ImagePickerCollage.injected = true;
                    // No members are injected; the cast only checks the component type.
                    ImagePickerCollage_GeneratedInjector injector = (ImagePickerCollage_GeneratedInjector) hilt_ImagePickerCollage.generatedComponent();
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // The outer test skips the lock once the manager exists; the inner test, under the lock,
        // keeps two racing threads from each creating one.
        if (this.componentManager == null) {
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
        // Without a Hilt component in the application, no holder is fetched and the field stays
        // null, which onDestroy checks before clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder2 = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder2;
            // When the holder reports itself invalid, it receives the activity's default
            // view-model creation extras.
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
        // The superclass's default factory is wrapped by Hilt's activity factory, so view models
        // created without an explicit factory pass through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
