/*
 * Component that sits between the singleton component and activity components. Its constructor
 * sets up a caching provider for the retained lifecycle. Each activity builder it returns carries
 * the same singleton and this retained instance, so activity components created from it share one
 * lifecycle object.
 */
package app_controller;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCImpl  extends AppController_HiltComponents.ActivityRetainedC {
  public final DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

  public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

  public final DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCImpl(
      DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;

    // Runs inside the constructor so the lifecycle provider is non-null before
    // getActivityRetainedLifecycle can be called.
    initialize();

  }

  private void initialize() {
    // DoubleCheck keeps the first RetainedLifecycleImpl it gets, so every call on this component
    // returns that one object.
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
  }

  @Override
  public DaggerAppController_HiltComponents_SingletonC$ActivityCBuilder activityComponentBuilder() {
    return new DaggerAppController_HiltComponents_SingletonC$ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return provideActivityRetainedLifecycleProvider.get();
  }

  /**
   * get() creates a new RetainedLifecycleImpl on each call; sharing comes only from the
   * DoubleCheck wrapper around it.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }
}
