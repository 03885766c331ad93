/*
 * Base Application that builds the singleton component around itself. The component manager runs
 * the supplier on the first generatedComponent() call and passes this Application into the context
 * module. onCreate forces that call once, guarded by the injected flag, before the platform's
 * onCreate.
 */
package app_controller;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AppController extends Application implements GeneratedComponentManager {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(() -> DaggerAppController_HiltComponents_SingletonC.builder()
      .applicationContextModule(new ApplicationContextModule(Hilt_AppController.this))
      .build());

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      // The injector has no members to inject; the component is only created and checked
      ((AppController_GeneratedInjector) generatedComponent()).getClass();
    }
    // Runs after the component exists, so a subclass that calls super.onCreate first can use
    // injected bindings afterwards.
    super.onCreate();
  }
}
