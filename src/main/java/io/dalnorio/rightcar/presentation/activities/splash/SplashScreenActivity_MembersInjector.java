/*
 * Fills a SplashScreenActivity with the Android injector, a factory-of-factories, and a navigation
 * controller, all taken from providers stored at construction. The second member is a
 * SplashScreenViewModelFactory.Factory, not a ready view-model factory, so the activity still has
 * to call create with a boolean to get one. injectMembers queries the providers in a fixed order
 * (injector, inner factory, controller) and delegates each assignment to a static setter that
 * callers can also use on their own.
 */
package io.dalnorio.rightcar.presentation.activities.splash;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.dalnorio.rightcar.presentation.common.NavigationSplashScreenController;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelInnerFactory, navigationController fields of a
 * SplashScreenActivity.
 */
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Yields the assisted Factory, whose create(boolean) builds a SplashScreenViewModelFactory; the
   * boolean is therefore chosen by the activity at run time, not at injection.
   */
  private final Provider<SplashScreenViewModelFactory.Factory> viewModelInnerFactoryProvider;

  private final Provider<NavigationSplashScreenController> navigationControllerProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SplashScreenViewModelFactory.Factory> viewModelInnerFactoryProvider,
      Provider<NavigationSplashScreenController> navigationControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SplashScreenViewModelFactory.Factory> viewModelInnerFactoryProvider,
      Provider<NavigationSplashScreenController> navigationControllerProvider) {
    return new SplashScreenActivity_MembersInjector(
        androidInjectorProvider, viewModelInnerFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // The DaggerAppCompatActivity part is injected first, before the activity-specific fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectViewModelInnerFactory(SplashScreenActivity instance, SplashScreenViewModelFactory.Factory viewModelInnerFactory) {
    // A plain field store with no null check; viewModelInnerFactory must be visible to this
    // package.
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }

  public static void injectNavigationController(SplashScreenActivity instance, NavigationSplashScreenController navigationController) {
    // Same direct assignment as above, for the navigation controller.
    instance.navigationController = navigationController;
  }
}
