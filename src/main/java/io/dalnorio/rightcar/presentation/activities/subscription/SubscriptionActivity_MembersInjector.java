/*
 * Fills a SubscriptionActivity with the Android injector and its navigation controller from two
 * providers stored at construction or through create. injectMembers reads both providers on each
 * call, the injector first, and passes the values to the base-class helper and to the static
 * setter.
 */
package io.dalnorio.rightcar.presentation.activities.subscription;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.dalnorio.rightcar.presentation.common.NavigationSubscriptionController;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the navigationController field of a SubscriptionActivity.
 */
public final class SubscriptionActivity_MembersInjector implements MembersInjector<SubscriptionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Holds no instance itself; each injection asks it for the controller anew.
   */
  private final Provider<NavigationSubscriptionController> navigationControllerProvider;

  public SubscriptionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationSubscriptionController> navigationControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<SubscriptionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationSubscriptionController> navigationControllerProvider) {
    return new SubscriptionActivity_MembersInjector(
        androidInjectorProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(SubscriptionActivity instance) {
    // The base DaggerAppCompatActivity field is set before the activity's own controller field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectNavigationController(SubscriptionActivity instance, NavigationSubscriptionController navigationController) {
    // A direct assignment, so navigationController must not be private in SubscriptionActivity.
    instance.navigationController = navigationController;
  }
}
