/*
 * Builds activity-level components. The retained component passes in its singleton and retained
 * parents, activity() accepts an argument only to satisfy the builder contract, and build() wraps
 * both parents in a new ActivityCImpl.
 */
package app_controller;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Carries the singleton and retained components so an activity component can use their providers;
 * the activity itself is not bound.
 */
public final class DaggerAppController_HiltComponents_SingletonC$ActivityCBuilder implements ActivityComponentBuilder {
    public final DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    public final DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerAppController_HiltComponents_SingletonC$ActivityCBuilder(DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // Returns this so calls can be chained before build(); the argument is dropped at once.
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Every call makes a new component, but the two parent references are the same objects
        // each time, so singleton bindings stay shared across activities.
        return new DaggerAppController_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
}
