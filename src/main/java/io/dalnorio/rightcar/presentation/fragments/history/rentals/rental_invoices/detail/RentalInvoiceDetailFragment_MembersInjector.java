/*
 * Sets the two injected fields of a RentalInvoiceDetailFragment: the dispatching Android injector
 * kept by its DaggerFragment base, and an inner factory. The fragment later calls the inner
 * factory with an invoice id and a rental id to get its view model factory. Every injectMembers
 * call asks both providers again, and the base field is filled before the fragment's own field.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RentalInvoiceDetailFragment_MembersInjector implements MembersInjector<RentalInvoiceDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RentalInvoiceDetailViewModelFactory.Factory> viewModelInnerFactoryProvider;

  public RentalInvoiceDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalInvoiceDetailViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
  }

  public static MembersInjector<RentalInvoiceDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalInvoiceDetailViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    return new RentalInvoiceDetailFragment_MembersInjector(androidInjectorProvider, viewModelInnerFactoryProvider);
  }

  @Override
  public void injectMembers(RentalInvoiceDetailFragment instance) {
    // The base-class field is set before the subclass field, so both are in place once this method
    // returns.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
  }

  public static void injectViewModelInnerFactory(RentalInvoiceDetailFragment instance,
      RentalInvoiceDetailViewModelFactory.Factory viewModelInnerFactory) {
    // This is a direct field write, so viewModelInnerFactory must stay visible to this package
    // under this name.
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }
}
