/*
 * Fragment-level component that stores its three ancestor components; the Fragment argument is
 * accepted but not kept. It has no providers of its own: its view-model factory comes from the
 * parent activity component, and injecting the menu fragment sets no fields.
 */
package app_controller;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class DaggerAppController_HiltComponents_SingletonC$FragmentCImpl  extends AppController_HiltComponents.FragmentC {
  public final DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerAppController_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  public DaggerAppController_HiltComponents_SingletonC$FragmentCImpl(
      DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerAppController_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragment) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Because the activity builds a new key map and factory per call, each fragment request gets a
    // fresh factory with the same three view-model keys.
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public void injectMenuFragment() {
  }
}
