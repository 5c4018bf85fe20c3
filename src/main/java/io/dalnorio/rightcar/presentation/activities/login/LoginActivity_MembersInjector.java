/*
 * Fills the injectable fields of a LoginActivity from three providers. The constructor or create
 * only keeps these providers and asks none of them for a value. Values are fetched only when
 * injectMembers runs. It sets the Android injector through the base activity's helper first, then
 * viewModelFactory, then navigationController. The public static setters write one field each, so
 * callers can also set a field on its own.
 */
package io.dalnorio.rightcar.presentation.activities.login;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.dalnorio.rightcar.presentation.common.NavigationLoginController;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelFactory, navigationController fields of a
 * LoginActivity.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Source of the dispatching injector. It goes to the base activity helper, not to a field
   * declared by LoginActivity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LoginViewModelFactory> viewModelFactoryProvider;

  private final Provider<NavigationLoginController> navigationControllerProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginViewModelFactory> viewModelFactoryProvider,
      Provider<NavigationLoginController> navigationControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginViewModelFactory> viewModelFactoryProvider,
      Provider<NavigationLoginController> navigationControllerProvider) {
    return new LoginActivity_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, navigationControllerProvider);
  }

  /**
   * Calls get on every provider each time it runs, so injecting two activities asks each provider
   * twice.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory in LoginActivity must stay non-private and
   * reachable from this package.
   */
  public static void injectViewModelFactory(LoginActivity instance, LoginViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Replaces any value already in the field, so calling it after injectMembers overrides the
   * injected controller.
   */
  public static void injectNavigationController(LoginActivity instance, NavigationLoginController navigationController) {
    instance.navigationController = navigationController;
  }
}
