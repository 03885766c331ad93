/*
 * Per-view-model component that maps three view-model class names to providers that construct
 * them. Each provider is a SwitchingProvider whose id picks one constructor and whose arguments
 * come from the singleton component. The providers are not wrapped in DoubleCheck, so each get()
 * builds a new view model. For DataViewModel that also means two new repositories, though all of
 * them reuse the singleton Context and Gson.
 */
package app_controller;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.elrodex.books.photo.frame.collage.repositries.EffectBodyRepository;
import com.elrodex.books.photo.frame.collage.repositries.EffectHeadersRepository;
import com.elrodex.books.photo.frame.collage.viewmodals.BookCoverCollectionViewModal;
import com.elrodex.books.photo.frame.collage.viewmodals.DataViewModel;
import com.elrodex.books.photo.frame.collage.viewmodals.LoadStorageImageVM;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DaggerAppController_HiltComponents_SingletonC$ViewModelCImpl  extends AppController_HiltComponents.ViewModelC {
  /**
   * Lazy providers filled in initialize; nothing is constructed until one is looked up and get()
   * is called.
   */
  public Provider<BookCoverCollectionViewModal> bookCoverCollectionViewModalProvider;

  public Provider<DataViewModel> dataViewModelProvider;

  public Provider<LoadStorageImageVM> loadStorageImageVMProvider;

  public final DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerAppController_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    // Only the singleton parent is stored; the retained component argument is not kept.
    this.singletonCImpl = singletonCImpl;

    initialize();

  }

  private void initialize() {
    // Ids 0, 1 and 2 must match the switch cases in SwitchingProvider.get; a mismatch builds the
    // wrong type or throws AssertionError.
    this.bookCoverCollectionViewModalProvider = new SwitchingProvider<>(singletonCImpl, this, 0);
    this.dataViewModelProvider = new SwitchingProvider<>(singletonCImpl, this, 1);
    this.loadStorageImageVMProvider = new SwitchingProvider<>(singletonCImpl, this, 2);
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Returns an empty map, so no assisted view-model factories are offered.
    return Collections.<Class<?>, Object>emptyMap();
  }

  @Override
  public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    // View model providers keyed by class name
    Map<String, Object> providers = new LinkedHashMap<>();
    // Keys are fully qualified class names and match those registered by the activity component's
    // factory.
    providers.put("com.elrodex.books.photo.frame.collage.viewmodals.BookCoverCollectionViewModal", bookCoverCollectionViewModalProvider);
    providers.put("com.elrodex.books.photo.frame.collage.viewmodals.DataViewModel", dataViewModelProvider);
    providers.put("com.elrodex.books.photo.frame.collage.viewmodals.LoadStorageImageVM", loadStorageImageVMProvider);
    // The map was just filled with three entries, so the read-only wrapper is what gets returned.
    Map<String, Object> providerMap = providers.isEmpty() ? Collections.<String, Object>emptyMap() : Collections.unmodifiableMap(providers);
    // The raw cast presents the name-keyed map under the Class-keyed return type; LazyClassKeyMap
    // turns a Class key into its name when it is looked up.
    return (Map) LazyClassKeyMap.of(providerMap);
  }

  public static final class LazyClassKeyProvider {
    public static final int classInitMarker = 0;
  }

  /**
   * Holds both the singleton and the owning view-model component, so branches can reach singleton
   * bindings either way.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final DaggerAppController_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl;

    public final int id;

    public SwitchingProvider(DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        DaggerAppController_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.viewModelCImpl = viewModelCImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.elrodex.books.photo.frame.collage.viewmodals.BookCoverCollectionViewModal 
        // The repository comes from the singleton DoubleCheck provider, so every
        // BookCoverCollectionViewModal shares one repository.
        return (T) new BookCoverCollectionViewModal(singletonCImpl.framesCollectionRepositoryProvider.get());

        case 1: // com.elrodex.books.photo.frame.collage.viewmodals.DataViewModel 
        // Both repositories are new for each DataViewModel. viewModelCImpl.singletonCImpl is the
        // same object as this provider's singletonCImpl, since both come from the same constructor
        // argument.
        return (T) new DataViewModel(new EffectHeadersRepository(viewModelCImpl.singletonCImpl.getContextProvider.get(), viewModelCImpl.singletonCImpl.provideGsonProvider.get()), new EffectBodyRepository(viewModelCImpl.singletonCImpl.getContextProvider.get(), viewModelCImpl.singletonCImpl.provideGsonProvider.get()));

        case 2: // com.elrodex.books.photo.frame.collage.viewmodals.LoadStorageImageVM 
        // The Application is read from the application context module; the next line throws if it
        // is null.
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
        Preconditions.checkNotNullFromProvides(application);
        return (T) new LoadStorageImageVM(application);

        default: throw new AssertionError(id);
      }
    }
  }
}
