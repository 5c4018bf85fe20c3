/*
 * Fills the Android injector and two fields of a BonusesActivity from three providers. The
 * constructor or create only stores the providers. injectMembers then calls get once on each
 * provider and assigns the results: base injector first, then navigationController, then
 * viewModelFactory. Each public static setter writes exactly one field, and injectMembers relies
 * on these setters.
 */
package io.dalnorio.rightcar.presentation.activities.payments.bonuses;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.dalnorio.rightcar.presentation.common.NavigationBonusesController;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the navigationController, viewModelFactory fields of a
 * BonusesActivity.
 */
public final class BonusesActivity_MembersInjector implements MembersInjector<BonusesActivity> {
  /**
   * Supplies the dispatching injector for the base activity helper rather than for a field of
   * BonusesActivity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationBonusesController> navigationControllerProvider;

  private final Provider<BonusesViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is created at construction.
   */
  public BonusesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationBonusesController> navigationControllerProvider,
      Provider<BonusesViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static alternative to the constructor, with the same argument order.
   */
  public static MembersInjector<BonusesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationBonusesController> navigationControllerProvider,
      Provider<BonusesViewModelFactory> viewModelFactoryProvider) {
    return new BonusesActivity_MembersInjector(
        androidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider);
  }

  /**
   * Every call asks each provider again, so injecting two activities makes two get calls per
   * provider.
   */
  @Override
  public void injectMembers(BonusesActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns directly, so navigationController must stay non-private in BonusesActivity and
   * reachable from this package.
   */
  public static void injectNavigationController(BonusesActivity instance, NavigationBonusesController navigationController) {
    instance.navigationController = navigationController;
  }

  /**
   * Overwrites whatever the field holds, so calling it after injectMembers replaces the injected
   * factory.
   */
  public static void injectViewModelFactory(BonusesActivity instance, BonusesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
