/*
 * Sets up an InvoicesActivity by pulling the Android injector, the invoices navigation controller
 * and the invoices view model factory from their providers. The Android injector is stored through
 * the DaggerAppCompatActivity helper, and the other two go through this class's static setters.
 * The setters assign the activity's fields directly and do nothing else. A null value is stored as
 * given.
 */
package io.dalnorio.rightcar.presentation.activities.history.invoices;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.dalnorio.rightcar.presentation.common.NavigationInvoicesController;

import javax.inject.Provider;

public final class InvoicesActivity_MembersInjector implements MembersInjector<InvoicesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Providers are only asked for values inside injectMembers. Two injections of one activity can
   * therefore receive different controller objects unless the provider itself returns a shared
   * one.
   */
  private final Provider<NavigationInvoicesController> navigationControllerProvider;

  private final Provider<InvoicesViewModelFactory> mViewModelFactoryProvider;

  public InvoicesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationInvoicesController> navigationControllerProvider,
      Provider<InvoicesViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<InvoicesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationInvoicesController> navigationControllerProvider,
      Provider<InvoicesViewModelFactory> mViewModelFactoryProvider) {
    return new InvoicesActivity_MembersInjector(
        androidInjectorProvider, navigationControllerProvider, mViewModelFactoryProvider);
  }

  /**
   * The base-class injector is set first and the screen-specific fields after it. Every provider
   * has get called exactly once per call.
   */
  @Override
  public void injectMembers(InvoicesActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectNavigationController(
      InvoicesActivity instance, NavigationInvoicesController navigationController) {
    instance.navigationController = navigationController;
  }

  /**
   * Usable on its own, for example to replace only the view model factory on an activity without
   * touching its other fields.
   */
  public static void injectMViewModelFactory(
      InvoicesActivity instance, InvoicesViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
