/*
 * Injects a PushNotificationsActivity with an Android injector, a push notification navigation
 * controller and a view model factory, each taken from its own provider. injectMembers fetches the
 * values when it runs. It hands the first value to the DaggerAppCompatActivity helper and writes
 * the other two through the static setters. Unlike the fines and invoices injectors, the factory
 * field here is named viewModelFactory, so its setter is injectViewModelFactory.
 */
package io.dalnorio.rightcar.presentation.activities.history.push_notifications;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.dalnorio.rightcar.presentation.common.NavigationPushNotificationController;

import javax.inject.Provider;

public final class PushNotificationsActivity_MembersInjector
    implements MembersInjector<PushNotificationsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Held only as a provider, so no controller is created when the injector is built.
   */
  private final Provider<NavigationPushNotificationController> navigationControllerProvider;

  private final Provider<PushNotificationsViewModelFactory> viewModelFactoryProvider;

  public PushNotificationsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationPushNotificationController> navigationControllerProvider,
      Provider<PushNotificationsViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PushNotificationsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationPushNotificationController> navigationControllerProvider,
      Provider<PushNotificationsViewModelFactory> viewModelFactoryProvider) {
    return new PushNotificationsActivity_MembersInjector(
        androidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider);
  }

  /**
   * No null checks are made here: a null provider throws a NullPointerException at its get call.
   * Fields set before that point keep their new values.
   */
  @Override
  public void injectMembers(PushNotificationsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigationController(
      PushNotificationsActivity instance,
      NavigationPushNotificationController navigationController) {
    instance.navigationController = navigationController;
  }

  /**
   * Assigns the field directly, so the activity's viewModelFactory must not be private.
   */
  public static void injectViewModelFactory(
      PushNotificationsActivity instance, PushNotificationsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
