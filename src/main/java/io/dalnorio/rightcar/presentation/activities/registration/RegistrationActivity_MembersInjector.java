/*
 * Fills the injectable fields of a RegistrationActivity from three providers captured when the
 * injector is built, either directly or through create. injectMembers works in a fixed order:
 * first the Android injector through DaggerAppCompatActivity_MembersInjector, then the view-model
 * factory, then the navigation controller. The two static inject methods each assign a single
 * field, so a caller that already holds a value can set that field without going through a
 * provider.
 */
package io.dalnorio.rightcar.presentation.activities.registration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.dalnorio.rightcar.presentation.common.NavigationRegistrationController;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the mViewModelFactory, navigationController fields of a
 * RegistrationActivity.
 */
public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  /**
   * Held for the life of this injector and queried again on every injectMembers call, never cached
   * here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RegistrationViewModelFactory> mViewModelFactoryProvider;

  private final Provider<NavigationRegistrationController> navigationControllerProvider;

  public RegistrationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RegistrationViewModelFactory> mViewModelFactoryProvider,
      Provider<NavigationRegistrationController> navigationControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RegistrationViewModelFactory> mViewModelFactoryProvider,
      Provider<NavigationRegistrationController> navigationControllerProvider) {
    return new RegistrationActivity_MembersInjector(
        androidInjectorProvider, mViewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // Each provider is asked for a value once per call, so injecting two activities calls every
    // get() twice.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectMViewModelFactory(RegistrationActivity instance, RegistrationViewModelFactory mViewModelFactory) {
    // Assigns the field directly from another class, so mViewModelFactory must not be private in
    // RegistrationActivity.
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectNavigationController(RegistrationActivity instance, NavigationRegistrationController navigationController) {
    // Like the factory setter, this does no null check, so whatever the caller passes is stored as
    // is.
    instance.navigationController = navigationController;
  }
}
