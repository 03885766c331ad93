/*
 * Entry point for creating the application component. Call builder(), then
 * applicationContextModule(...), then build(), which returns SingletonCImpl.
 */
package app_controller;

import com.elrodex.books.photo.frame.collage.di.AppModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

public final class DaggerAppController_HiltComponents_SingletonC {
  private DaggerAppController_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null argument throws at once, here rather than at build time.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The application context module is required; the app module has no state and is made here.
     */
    public AppController_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule(...) was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerAppController_HiltComponents_SingletonC$SingletonCImpl(new AppModule(), applicationContextModule);
    }
  }
}
