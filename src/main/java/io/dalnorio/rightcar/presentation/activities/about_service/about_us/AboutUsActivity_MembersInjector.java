/*
 * Sets the injectable fields of an AboutUsActivity from three providers: the dispatching Android
 * injector, the navigation controller and the view-model factory. The constructor or create stores
 * the providers, and they are read only when injectMembers runs. Each static inject method assigns
 * one field, and injectMembers uses the superclass injector's method in the same way for the
 * inherited field.
 */
package io.dalnorio.rightcar.presentation.activities.about_service.about_us;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.dalnorio.rightcar.presentation.common.NavigationAboutUsController;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  /**
   * The injector holds providers instead of values, so each injection pulls current results;
   * whether they are the same objects each time depends on each binding's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationAboutUsController> navigationControllerProvider;

  private final Provider<AboutUsViewModelFactory> viewModelFactoryProvider;

  public AboutUsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationAboutUsController> navigationControllerProvider,
      Provider<AboutUsViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AboutUsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationAboutUsController> navigationControllerProvider,
      Provider<AboutUsViewModelFactory> viewModelFactoryProvider) {
    return new AboutUsActivity_MembersInjector(
        androidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    // The inherited dispatching injector is set first; fragments hosted by this activity get their
    // injectors through it.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigationController(
      AboutUsActivity instance, NavigationAboutUsController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectViewModelFactory(
      AboutUsActivity instance, AboutUsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
