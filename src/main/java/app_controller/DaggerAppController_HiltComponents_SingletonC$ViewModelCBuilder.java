/*
 * Builder for view-model components, handed to the view-model factory by the activity component.
 * savedStateHandle and viewModelLifecycle accept their arguments but keep neither. build() returns
 * a new ViewModelCImpl holding the same singleton and retained parents.
 */
package app_controller;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class DaggerAppController_HiltComponents_SingletonC$ViewModelCBuilder implements ViewModelComponentBuilder {
    public final DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    public final DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerAppController_HiltComponents_SingletonC$ViewModelCBuilder(DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Returns this for chaining; the handle is discarded, so no view model built here receives
        // it.
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // Also returns this and drops the lifecycle; the built component never sees it.
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // A new component per build(), so its providers are never shared between view models.
        return new DaggerAppController_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
    }
}
