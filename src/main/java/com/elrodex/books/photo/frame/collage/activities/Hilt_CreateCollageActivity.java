/*
 * Abstract AppCompatActivity base that hooks an activity into Hilt. A context-available listener
 * added in the constructor runs before onCreate and looks up the activity component once, casting
 * it to CreateCollageActivity_GeneratedInjector. The component is produced by an
 * ActivityComponentManager created lazily under a lock. onCreate takes a SavedStateHandleHolder
 * from that manager when the application is Hilt-generated, and onDestroy clears it. The
 * view-model factory is wrapped with Hilt's activity factory.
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

public abstract class Hilt_CreateCollageActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Created on demand in componentManager(); volatile so that a thread skipping the lock still
     * sees a complete object.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Remains null unless onCreate ran with a Hilt-generated application, so every use must handle
     * null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_CreateCollageActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context componentActivity) {
                Hilt_CreateCollageActivity hilt_CreateCollageActivity = Hilt_CreateCollageActivity.this;
                // Guards against repeating the component lookup if the context becomes available
                // more than once.
                if (!hilt_CreateCollageActivity.injected) {
                    hilt_CreateCollageActivity.injected = true;
                    // No members are injected; the cast only checks the component type.
                    CreateCollageActivity_GeneratedInjector injector = (CreateCollageActivity_GeneratedInjector) hilt_CreateCollageActivity.generatedComponent();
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
            // The second null check inside the lock stops a thread that waited on the lock from
            // building a second manager.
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
        // Without a Hilt-generated application there is no holder to fetch, and the field stays
        // null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder2 = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder2;
            // An invalid holder receives the activity's default view-model creation extras.
            if (savedStateHandleHolder2.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The local copy is null-checked because onCreate may have skipped setting the holder.
        SavedStateHandleHolder savedStateHandleHolder2 = this.savedStateHandleHolder;
        if (savedStateHandleHolder2 != null) {
            savedStateHandleHolder2.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, so Hilt view models are created
        // here and others go to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
