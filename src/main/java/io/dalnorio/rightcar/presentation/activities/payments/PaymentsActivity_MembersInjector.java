/*
 * Fills the Android injector and two fields of a PaymentsActivity from three providers kept since
 * construction. Nothing is fetched until injectMembers runs. It first sets the base activity's
 * injector, then navigationController, then viewModelFactory, calling get once per provider. The
 * public static setters each write a single field and are the same ones injectMembers calls.
 */
package io.dalnorio.rightcar.presentation.activities.payments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.dalnorio.rightcar.presentation.common.NavigationPaymentsController;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the navigationController, viewModelFactory fields of a
 * PaymentsActivity.
 */
public final class PaymentsActivity_MembersInjector implements MembersInjector<PaymentsActivity> {
  /**
   * Supplies the dispatching injector for the base activity helper, not a field of
   * PaymentsActivity itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationPaymentsController> navigationControllerProvider;

  private final Provider<PaymentsViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the providers, so constructing this object creates no dependency.
   */
  public PaymentsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationPaymentsController> navigationControllerProvider,
      Provider<PaymentsViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static alternative to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<PaymentsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationPaymentsController> navigationControllerProvider,
      Provider<PaymentsViewModelFactory> viewModelFactoryProvider) {
    return new PaymentsActivity_MembersInjector(
        androidInjectorProvider, navigationControllerProvider, viewModelFactoryProvider);
  }

  /**
   * Asks each provider again on every call, so two injected activities mean two get calls per
   * provider.
   */
  @Override
  public void injectMembers(PaymentsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns directly, so navigationController must stay non-private in PaymentsActivity and
   * visible to this package.
   */
  public static void injectNavigationController(PaymentsActivity instance, NavigationPaymentsController navigationController) {
    instance.navigationController = navigationController;
  }

  /**
   * Replaces any value already in the field, so a call after injectMembers overrides the injected
   * factory.
   */
  public static void injectViewModelFactory(PaymentsActivity instance, PaymentsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
