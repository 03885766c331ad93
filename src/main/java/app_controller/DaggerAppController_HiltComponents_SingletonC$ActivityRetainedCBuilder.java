/*
 * Creates the activity-retained component as a direct child of the singleton component. No state
 * is carried between calls, so the builder can be reused.
 */
package app_controller;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the retained component; the holder is not used by any binding here.
 */
public final class DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
  /**
   * The parent that every built component is attached to.
   */
  public final DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCBuilder(DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // Each call makes a new, independent component.
    return new DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl);
  }
}
