/*
 * Declares the five Hilt component types and how they nest: application-wide (SingletonC),
 * activity-retained, activity, fragment and view-model. Each abstract class combines the Hilt
 * component interface for its scope, the entry points Hilt's managers use to reach the next
 * component down, and one injector interface per class injected in that scope. Creation runs
 * top-down: SingletonC exposes the retained-component builder, ActivityRetainedC exposes the
 * activity-component builder, and ActivityC exposes the fragment-component builder. ViewModelC
 * sits beside this chain and feeds HiltViewModelFactory. The concrete subclasses and builders that
 * fill these contracts live in the classes named DaggerAppController_HiltComponents_SingletonC*.
 */
package app_controller;

import com.elrodex.books.photo.frame.collage.activities.BookCoverActivity_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.activities.CreateCollageActivity_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.activities.CreateScrapActivity_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.activities.CreatedImage_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.activities.DualBookActivity_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.activities.GoPremiumActivity_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.activities.HomeActivity_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.activities.MagazineActivity_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.activities.StoryActivity_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.editors.BookCoverEditorActivity_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.editors.DualBookEditorActivity_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.editors.StoryEditorActivity_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.fragments.CollageEditorFragment_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.fragments.HomeFragment_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.fragments.MenuFragment_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.CollageBgFragment_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.FiltersFragment_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.FontFragment_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.FramesFragment_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.ScrapBgFragment_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.fragments.main_fragment.TextFragment_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePickerCollage_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.image_picker.ui.ImagePicker_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.shops.activities.OpenShopBookCategoriesActivity_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.shops.activities.ShopMainActivity_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.shops.fragments.ShopBackgroundFragment_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.shops.fragments.ShopFilterFragment_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.shops.fragments.ShopFrameFragment_GeneratedInjector;
import com.elrodex.books.photo.frame.collage.shops.fragments.ShopStickerFragment_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component types; each implements the entry points and injectors of its scope.
 */
public final class AppController_HiltComponents {
  /**
   * A holder for nested types only; the private constructor keeps it from being instantiated.
   */
  private AppController_HiltComponents() {
  }

  /**
   * Lives for the whole application. AppController_GeneratedInjector injects the application
   * class, FragmentGetContextFixEntryPoint exposes that Hilt flag, and the builder entry point is
   * how ActivityRetainedCBuilder is reached for each activity.
   */
  public abstract static class SingletonC implements AppController_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Retained across configuration changes of one activity. ActivityComponentBuilderEntryPoint is
   * how ActivityComponentManager creates ActivityC, and the lifecycle entry point exposes the
   * retained lifecycle to Hilt.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      BookCoverActivity_GeneratedInjector,
      CreateCollageActivity_GeneratedInjector,
      CreateScrapActivity_GeneratedInjector,
      CreatedImage_GeneratedInjector,
      DualBookActivity_GeneratedInjector,
      GoPremiumActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      MagazineActivity_GeneratedInjector,
      StoryActivity_GeneratedInjector,
      BookCoverEditorActivity_GeneratedInjector,
      DualBookEditorActivity_GeneratedInjector,
      StoryEditorActivity_GeneratedInjector,
      OpenShopBookCategoriesActivity_GeneratedInjector,
      ShopMainActivity_GeneratedInjector,
      ImagePicker_GeneratedInjector,
      ImagePickerCollage_GeneratedInjector {
  }

  /**
   * One per fragment, built under the ActivityC of its host. Each listed injector gives this
   * component an inject method for that fragment. FragmentEntryPoint supplies the fragment's
   * default view-model factory.
   */
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent,
      CollageEditorFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      CollageBgFragment_GeneratedInjector,
      FiltersFragment_GeneratedInjector,
      FontFragment_GeneratedInjector,
      FramesFragment_GeneratedInjector,
      ScrapBgFragment_GeneratedInjector,
      TextFragment_GeneratedInjector,
      ShopBackgroundFragment_GeneratedInjector,
      ShopFilterFragment_GeneratedInjector,
      ShopFrameFragment_GeneratedInjector,
      ShopStickerFragment_GeneratedInjector {
  }

  /**
   * Created for each Hilt view model. ViewModelFactoriesEntryPoint is what HiltViewModelFactory
   * reads to find the providers for view models created through viewModels().
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }
}
