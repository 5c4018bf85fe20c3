/*
 * Injects an FaqActivity with the dispatching Android injector, a navigation controller and a
 * view-model factory, each taken from a provider held since construction. injectMembers fills the
 * inherited field through the superclass injector, then fills the activity's own two fields
 * through the static setters, which write straight into non-private fields.
 */
package io.dalnorio.rightcar.presentation.activities.about_service.faq;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.dalnorio.rightcar.presentation.common.NavigationFaqController;

import javax.inject.Provider;

public final class FaqActivity_MembersInjector implements MembersInjector<FaqActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationFaqController> navigationControllerProvider;

  private final Provider<FaqViewModelFactory> mViewModelFactoryProvider;

  public FaqActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationFaqController> navigationControllerProvider,
      Provider<FaqViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<FaqActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationFaqController> navigationControllerProvider,
      Provider<FaqViewModelFactory> mViewModelFactoryProvider) {
    return new FaqActivity_MembersInjector(
        androidInjectorProvider, navigationControllerProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FaqActivity instance) {
    // The inherited injector is set before the activity's own fields, following the order from
    // superclass to subclass; the activity's fragments later reach their injectors through this
    // value.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectNavigationController(
      FaqActivity instance, NavigationFaqController navigationController) {
    // The assignment reaches the field directly, so the field must stay visible to this package
    // and cannot be private.
    instance.navigationController = navigationController;
  }

  public static void injectMViewModelFactory(
      FaqActivity instance, FaqViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
