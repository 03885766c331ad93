/*
 * Assembles a fragment component. The constructor receives the three parent implementations,
 * fragment() stores the fragment, and build() passes all four into a new FragmentCImpl.
 */
package app_controller;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds a fragment component under the given activity component.
 */
public final class DaggerAppController_HiltComponents_SingletonC$FragmentCBuilder implements FragmentComponentBuilder {
  public final DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerAppController_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Stays null until fragment() is called. build does not check it and passes whatever is stored.
   */
  public Fragment fragment;

  public DaggerAppController_HiltComponents_SingletonC$FragmentCBuilder(DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerAppController_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    this.fragment = fragment;
    // Returns this so that fragment(...).build() can be chained.
    return this;
  }

  @Override
  public FragmentComponent build() {
    // Makes a new component on every call, each tied to the fragment stored at that moment.
    return new DaggerAppController_HiltComponents_SingletonC$FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
  }
}
