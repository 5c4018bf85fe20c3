/*
 * Implements the assisted RentalInvoiceDetailViewModelFactory.Factory interface by forwarding
 * create to a RentalInvoiceDetailViewModelFactory_Factory. Its static helpers wrap one Impl in an
 * InstanceFactory provider.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Bridges the factory interface to the delegate: create passes its arguments to
 * delegateFactory.get unchanged.
 */
public final class RentalInvoiceDetailViewModelFactory_Factory_Impl implements RentalInvoiceDetailViewModelFactory.Factory {
  private final RentalInvoiceDetailViewModelFactory_Factory delegateFactory;

  RentalInvoiceDetailViewModelFactory_Factory_Impl(RentalInvoiceDetailViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * invoiceId and rentalId are both long, so swapping their order here or in the delegate would
   * still compile and silently mix up the ids.
   */
  @Override
  public RentalInvoiceDetailViewModelFactory create(long invoiceId, long rentalId) {
    return delegateFactory.get(invoiceId, rentalId);
  }

  /**
   * InstanceFactory gives back this same Impl on every get.
   */
  public static Provider<RentalInvoiceDetailViewModelFactory.Factory> create(RentalInvoiceDetailViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new RentalInvoiceDetailViewModelFactory_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but with the dagger.internal.Provider return type.
   */
  public static dagger.internal.Provider<RentalInvoiceDetailViewModelFactory.Factory> createFactoryProvider(
      RentalInvoiceDetailViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new RentalInvoiceDetailViewModelFactory_Factory_Impl(delegateFactory));
  }
}
