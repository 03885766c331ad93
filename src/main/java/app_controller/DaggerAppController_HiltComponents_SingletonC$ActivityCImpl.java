/*
 * Activity-level component that writes dependencies into the fields of five activities, supplies
 * the view-model factory used by Hilt-aware activities, and creates fragment component builders.
 * It keeps references to its singleton and retained parents and hands them, with itself, to each
 * fragment builder. It hands the first two, without itself, to each view-model builder. The
 * injection methods fill fields directly, so an activity sees those fields set only after its
 * inject call has run.
 */
package app_controller;

import com.elrodex.books.photo.frame.collage.activities.CreateScrapActivity;
import com.elrodex.books.photo.frame.collage.activities.GoPremiumActivity;
import com.elrodex.books.photo.frame.collage.di.RequestBodyProvider;
import com.elrodex.books.photo.frame.collage.editors.BookCoverEditorActivity;
import com.elrodex.books.photo.frame.collage.editors.DualBookEditorActivity;
import com.elrodex.books.photo.frame.collage.editors.StoryEditorActivity;
import com.elrodex.books.photo.frame.collage.modules.CGEFilterProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DaggerAppController_HiltComponents_SingletonC$ActivityCImpl  extends AppController_HiltComponents.ActivityC {
  /**
   * Self-reference passed to fragment builders so fragment components can reach this component's
   * view-model factory.
   */
  public final DaggerAppController_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

  public final DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerAppController_HiltComponents_SingletonC$ActivityCImpl(
      DaggerAppController_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerAppController_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public DaggerAppController_HiltComponents_SingletonC$FragmentCBuilder fragmentComponentBuilder() {
    // A fragment component receives all three ancestors, and FragmentCImpl delegates its
    // view-model factory back to this method.
    return new DaggerAppController_HiltComponents_SingletonC$FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Keys of the view models that can be created through Hilt
    Map<String, Boolean> keys = new LinkedHashMap<>();
    // These class names decide which view models the returned factory treats as Hilt-created; each
    // must also appear as a key in ViewModelCImpl.getHiltViewModelMap.
    keys.put("com.elrodex.books.photo.frame.collage.viewmodals.BookCoverCollectionViewModal", Boolean.TRUE);
    keys.put("com.elrodex.books.photo.frame.collage.viewmodals.DataViewModel", Boolean.TRUE);
    keys.put("com.elrodex.books.photo.frame.collage.viewmodals.LoadStorageImageVM", Boolean.TRUE);
    // The empty branch is not taken here because three keys were just added; either way the result
    // is read-only.
    Map<String, Boolean> keyMap = keys.isEmpty() ? Collections.<String, Boolean>emptyMap() : Collections.unmodifiableMap(keys);
    // Each call builds a new key map and factory; the ViewModelCBuilder passed in later creates a
    // ViewModelCImpl sharing this component's singleton and retained parents.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keyMap), new DaggerAppController_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
  }

  @Override
  public void injectBookCoverEditorActivity(BookCoverEditorActivity bookCoverEditorActivity) {
    // A new CGEFilterProvider is created per injection, so no two injected activities share a
    // filter provider instance.
    bookCoverEditorActivity.cgeFilterProvider = new CGEFilterProvider();
  }

  @Override
  public void injectCreateScrapActivity(CreateScrapActivity createScrapActivity) {
    createScrapActivity.cgeFilterProvider = new CGEFilterProvider();
  }

  @Override
  public void injectDualBookEditorActivity(DualBookEditorActivity dualBookEditorActivity) {
    dualBookEditorActivity.cgeFilterProvider = new CGEFilterProvider();
  }

  @Override
  public void injectGoPremiumActivity(GoPremiumActivity goPremiumActivity) {
    // Unlike the filter provider, every GoPremiumActivity gets the same
    // RequestBodyProvider.INSTANCE object.
    goPremiumActivity.bodyProvider = RequestBodyProvider.INSTANCE;
  }

  @Override
  public void injectStoryEditorActivity(StoryEditorActivity storyEditorActivity) {
    storyEditorActivity.cgeFilterProvider = new CGEFilterProvider();
  }

  public static final class LazyClassKeyProvider {
    public static final int classInitMarker = 0;
  }
}
