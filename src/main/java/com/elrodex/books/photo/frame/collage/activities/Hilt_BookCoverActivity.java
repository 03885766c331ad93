/*
 * Abstract AppCompatActivity base that ties an activity to Hilt's dependency graph. The
 * constructor registers a context-available listener, which runs before onCreate, fetches the
 * activity component once and casts it to BookCoverActivity_GeneratedInjector. The component comes
 * from an ActivityComponentManager that is built lazily. onCreate asks the same manager for a
 * SavedStateHandleHolder, and onDestroy clears it. The default view-model factory is wrapped so
 * that Hilt can supply view models.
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

public abstract class Hilt_BookCoverActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Built on first use by componentManager(); volatile so that the unlocked null check sees a
     * fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Stays null when the application is not a Hilt component manager, which is why onDestroy
     * checks it before clearing.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_BookCoverActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_BookCoverActivity hilt_BookCoverActivity = Hilt_BookCoverActivity.this;
                // The flag keeps the component lookup to a single run even if the listener is
                // called again.
                if (!hilt_BookCoverActivity.injected) {
                    hilt_BookCoverActivity.injected = true;
                    // No members are injected; the cast only checks the component type.
                    BookCoverActivity_GeneratedInjector injector = (BookCoverActivity_GeneratedInjector) hilt_BookCoverActivity.generatedComponent();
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
            // Locking and then checking again means two threads racing on first access still build
            // only one manager.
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
        // Only a Hilt-generated application can back the holder, so any other application skips
        // this step entirely.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder2 = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder2;
            // When the holder reports itself invalid, it is handed this activity's default
            // view-model creation extras.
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

    /**
     * Hilt's activity factory is layered over the superclass factory, so Hilt view models resolve
     * here while other view models fall back to the default.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
