/*
 * Fills a RentalInvoicesListFragment's injected fields. injectMembers sets the Android injector
 * inherited from DaggerFragment, then stores the assisted
 * RentalInvoicesListViewModelFactory.Factory in viewModelInnerFactory. The fragment still has to
 * call create with a rental id to obtain a usable view model factory.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelInnerFactory field of a
 * RentalInvoicesListFragment.
 */
public final class RentalInvoicesListFragment_MembersInjector implements MembersInjector<RentalInvoicesListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RentalInvoicesListViewModelFactory.Factory> viewModelInnerFactoryProvider;

  public RentalInvoicesListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalInvoicesListViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
  }

  public static MembersInjector<RentalInvoicesListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalInvoicesListViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    return new RentalInvoicesListFragment_MembersInjector(
        androidInjectorProvider, viewModelInnerFactoryProvider);
  }

  /**
   * The parent's field is injected before the subclass field, and both providers are asked again
   * on every call.
   */
  @Override
  public void injectMembers(RentalInvoicesListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
  }

  /**
   * Writes viewModelInnerFactory directly, so that field cannot be private in the fragment. It is
   * static so a component can call it without an injector instance.
   */
  public static void injectViewModelInnerFactory(RentalInvoicesListFragment instance, RentalInvoicesListViewModelFactory.Factory viewModelInnerFactory) {
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }
}
