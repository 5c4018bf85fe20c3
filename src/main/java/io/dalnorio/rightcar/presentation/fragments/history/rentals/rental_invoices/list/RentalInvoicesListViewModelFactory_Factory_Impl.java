/*
 * Implements the assisted RentalInvoicesListViewModelFactory.Factory interface by forwarding
 * create to a RentalInvoicesListViewModelFactory_Factory. Its static helpers wrap one Impl in an
 * InstanceFactory provider.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Bridges the factory interface to the delegate: create passes its arguments to
 * delegateFactory.get unchanged.
 */
public final class RentalInvoicesListViewModelFactory_Factory_Impl implements RentalInvoicesListViewModelFactory.Factory {
  private final RentalInvoicesListViewModelFactory_Factory delegateFactory;

  RentalInvoicesListViewModelFactory_Factory_Impl(RentalInvoicesListViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The rental id is passed as is; the delegate adds the repository.
   */
  @Override
  public RentalInvoicesListViewModelFactory create(long rentalId) {
    return delegateFactory.get(rentalId);
  }

  /**
   * InstanceFactory hands out the same Impl on each get, so all consumers share one bridge.
   */
  public static Provider<RentalInvoicesListViewModelFactory.Factory> create(RentalInvoicesListViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new RentalInvoicesListViewModelFactory_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<RentalInvoicesListViewModelFactory.Factory> createFactoryProvider(
      RentalInvoicesListViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new RentalInvoicesListViewModelFactory_Factory_Impl(delegateFactory));
  }
}
