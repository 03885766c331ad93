/*
 * Abstract AppCompatActivity base that connects an activity to Hilt's graph. A context-available
 * listener set up in the constructor fires before onCreate and retrieves the activity component
 * once, casting it to MagazineActivity_GeneratedInjector. That component comes from an
 * ActivityComponentManager created lazily under a lock. onCreate keeps a SavedStateHandleHolder
 * from the manager, and onDestroy clears it. The view-model factory is wrapped by Hilt's.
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

public abstract class Hilt_MagazineActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Created lazily by componentManager(); volatile so that the first, unlocked check reads a
     * complete manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Null if the application is not Hilt-generated, which is why onDestroy checks it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MagazineActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_MagazineActivity hilt_MagazineActivity = Hilt_MagazineActivity.this;
                // Limits the component lookup to the first time the context becomes available.
                if (!hilt_MagazineActivity.injected) {
                    hilt_MagazineActivity.injected = true;
                    // No members are injected; the cast only checks the component type.
                    MagazineActivity_GeneratedInjector injector = (MagazineActivity_GeneratedInjector) hilt_MagazineActivity.generatedComponent();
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
            // Checking again under the lock means only one manager is built even under concurrent
            // first calls.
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
        // Only Hilt-generated applications supply the holder; otherwise this block is skipped.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder2 = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder2;
            // An invalid holder is given this activity's default view-model creation extras.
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
        // Hilt's activity factory wraps the superclass factory, so Hilt view models come from here
        // and others from the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
