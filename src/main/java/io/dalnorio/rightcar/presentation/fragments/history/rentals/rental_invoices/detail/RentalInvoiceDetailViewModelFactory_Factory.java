/*
 * Builds RentalInvoiceDetailViewModelFactory objects from two ids given at call time plus a
 * RentalHistoryRepository from the held provider. It does not implement Factory, so callers must
 * supply both ids through get.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail;

import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository;

import javax.inject.Provider;

public final class RentalInvoiceDetailViewModelFactory_Factory  {
  private final Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider;

  public RentalInvoiceDetailViewModelFactory_Factory(
      Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider) {
    this.rentalHistoryRepositoryProvider = rentalHistoryRepositoryProvider;
  }

  /**
   * Both parameters are long, invoiceId first and rentalId second, so swapped arguments still
   * compile; get(7, 3) builds a factory with invoiceId 7 and rentalId 3.
   */
  public RentalInvoiceDetailViewModelFactory get(long invoiceId, long rentalId) {
    return newInstance(invoiceId, rentalId, rentalHistoryRepositoryProvider.get());
  }

  public static RentalInvoiceDetailViewModelFactory_Factory create(
      Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider) {
    return new RentalInvoiceDetailViewModelFactory_Factory(rentalHistoryRepositoryProvider);
  }

  public static RentalInvoiceDetailViewModelFactory newInstance(long invoiceId, long rentalId,
      RentalHistoryRepository rentalHistoryRepository) {
    // The ids are passed on to the constructor in the same order they were received.
    return new RentalInvoiceDetailViewModelFactory(invoiceId, rentalId, rentalHistoryRepository);
  }
}
