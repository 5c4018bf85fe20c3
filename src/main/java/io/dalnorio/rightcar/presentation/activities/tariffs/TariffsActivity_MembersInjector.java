/*
 * Fills a TariffsActivity with the Android injector and its navigation controller. The two
 * providers are captured at construction or through create. injectMembers queries each one once
 * per call, injector first, and the static setter lets callers assign the controller without a
 * provider.
 */
package io.dalnorio.rightcar.presentation.activities.tariffs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.dalnorio.rightcar.presentation.common.NavigationTariffsController;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the navigationController field of a TariffsActivity.
 */
public final class TariffsActivity_MembersInjector implements MembersInjector<TariffsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Queried once for every injectMembers call; nothing is cached between calls.
   */
  private final Provider<NavigationTariffsController> navigationControllerProvider;

  public TariffsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationTariffsController> navigationControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<TariffsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationTariffsController> navigationControllerProvider) {
    return new TariffsActivity_MembersInjector(
        androidInjectorProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(TariffsActivity instance) {
    // Base-class injection runs before the activity-specific field is set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectNavigationController(TariffsActivity instance, NavigationTariffsController navigationController) {
    // Writes the field directly; navigationController must be visible to this package.
    instance.navigationController = navigationController;
  }
}
