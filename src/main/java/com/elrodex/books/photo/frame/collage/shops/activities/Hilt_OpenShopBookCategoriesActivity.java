/*
 * Abstract base activity that wires into Hilt: it builds one ActivityComponentManager on demand,
 * fetches the generated component the first time a context becomes available, and supplies a
 * Hilt-built ViewModel factory. The context listener, generatedComponent and onCreate all go
 * through componentManager, so they share one manager. onCreate attaches a SavedStateHandleHolder
 * only when the application is itself a GeneratedComponentManager, and onDestroy clears it.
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

public abstract class Hilt_OpenShopBookCategoriesActivity extends AppCompatActivity
        implements GeneratedComponentManager {

    /**
     * Volatile so a thread reading it outside the lock sees a fully built manager, which the
     * double-checked locking in componentManager relies on.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Makes the component lookup in the listener run at most once per activity instance.
     */
    public boolean injected = false;

    public Hilt_OpenShopBookCategoriesActivity() {
        // Resolves the generated component once, when the context becomes available
        this.addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    OpenShopBookCategoriesActivity_GeneratedInjector injector =
                            (OpenShopBookCategoriesActivity_GeneratedInjector) generatedComponent();
                }
            }

        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Checks null outside and again inside the lock, so concurrent first callers create only one
     * manager while later calls skip locking.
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

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder has no creation extras yet, so it is given the activity's default
            // ViewModel creation extras here.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stays null when onCreate skipped the holder because the application was not a
        // GeneratedComponentManager.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
