/*
 * Fills the two injectable members of a RentStartActivity: the Android injector and its navigation
 * controller. The providers are stored on construction or through create. injectMembers then reads
 * each provider once, in that order, and hands the values to the static setters.
 */
package io.dalnorio.rightcar.presentation.activities.rent_start;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.dalnorio.rightcar.presentation.common.NavigationRentStartController;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the navigationController field of a RentStartActivity.
 */
public final class RentStartActivity_MembersInjector implements MembersInjector<RentStartActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Queried once per injectMembers call; this class keeps no instance of its own.
   */
  private final Provider<NavigationRentStartController> navigationControllerProvider;

  public RentStartActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationRentStartController> navigationControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<RentStartActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationRentStartController> navigationControllerProvider) {
    return new RentStartActivity_MembersInjector(
        androidInjectorProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(RentStartActivity instance) {
    // The Android injector is set first, through the shared DaggerAppCompatActivity helper, before
    // the activity's own field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectNavigationController(RentStartActivity instance, NavigationRentStartController navigationController) {
    // A direct field write, so navigationController must be visible to this package and not
    // private.
    instance.navigationController = navigationController;
  }
}
