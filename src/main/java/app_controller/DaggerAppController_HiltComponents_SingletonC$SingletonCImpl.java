/*
 * Application-wide component holding one Context, one Gson and one FramesCollectionRepository for
 * the whole app. The constructor stores both modules, then wraps one SwitchingProvider per binding
 * in DoubleCheck. Each value is therefore built on its first get() and reused by every child
 * component that reaches it through singletonCImpl. The first repository request resolves the
 * Context and Gson providers, which then stay cached for later users such as the effect
 * repositories.
 */
package app_controller;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elrodex.books.photo.frame.collage.di.AppModule;
import com.elrodex.books.photo.frame.collage.repositries.FramesCollectionRepository;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

public final class DaggerAppController_HiltComponents_SingletonC$SingletonCImpl  extends AppController_HiltComponents.SingletonC {
  public final AppModule appModule;

  public final ApplicationContextModule applicationContextModule;

  public final DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

  public Provider<Context> getContextProvider;

  public Provider<Gson> provideGsonProvider;

  public Provider<FramesCollectionRepository> framesCollectionRepositoryProvider;

  public DaggerAppController_HiltComponents_SingletonC$SingletonCImpl(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam) {
    this.appModule = appModuleParam;
    this.applicationContextModule = applicationContextModuleParam;

    // Called after the module fields are assigned, since the provider bodies read
    // applicationContextModule and appModule from this object.
    initialize(appModuleParam, applicationContextModuleParam);

  }

  private void initialize(final AppModule appModuleParam,
      final ApplicationContextModule applicationContextModuleParam) {
    // Each id selects a branch in SwitchingProvider.get: 1 is Context, 2 is Gson, 0 is the
    // repository. The order of these assignments does not matter, because nothing is built until
    // get() runs.
    this.getContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 1));
    this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 2));
    this.framesCollectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FramesCollectionRepository>(singletonCImpl, 0));
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns an empty set, so no binding contributes a value to this flag.
    return Collections.<Boolean>emptySet();
  }

  @Override
  public DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCBuilder retainedComponentBuilder() {
    // Each call returns a new retained-component builder bound to this singleton component.
    return new DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCBuilder(singletonCImpl);
  }

  /**
   * One provider class serves all three bindings; the id chosen in initialize decides what get()
   * builds.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final int id;

    public SwitchingProvider(DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        int id) {
      this.singletonCImpl = singletonCImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Example: id 0 fetches the cached Context and Gson and passes both to a new repository.
      // DoubleCheck then keeps that repository, and an id outside 0 to 2 throws AssertionError.
      switch (id) {
        case 0: // com.elrodex.books.photo.frame.collage.repositries.FramesCollectionRepository 
        return (T) new FramesCollectionRepository(singletonCImpl.getContextProvider.get(), singletonCImpl.provideGsonProvider.get());

        case 1: // android.content.Context 
        Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
        // Throws a NullPointerException if the context module supplied no Context, instead of
        // caching null.
        Preconditions.checkNotNullFromProvides(applicationContext);
        singletonCImpl.appModule.getClass();
        return (T) applicationContext;

        case 2: // com.google.gson.Gson 
        singletonCImpl.appModule.getClass();
        // Builds a Gson with default settings; DoubleCheck keeps this one instance for all
        // repositories.
        return (T) new GsonBuilder().create();

        default: throw new AssertionError(id);
      }
    }
  }
}
