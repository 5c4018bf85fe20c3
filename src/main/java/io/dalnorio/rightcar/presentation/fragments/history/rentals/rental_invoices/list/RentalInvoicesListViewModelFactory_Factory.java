/*
 * Constructs RentalInvoicesListViewModelFactory from a rental id supplied by the caller and a
 * RentalHistoryRepository drawn from a Provider.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list;

import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository;

import javax.inject.Provider;

/**
 * This does not implement Factory, because get needs the assisted rentalId from the caller;
 * rentalHistoryRepository comes from provider.
 */
public final class RentalInvoicesListViewModelFactory_Factory {
  private final Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider;

  public RentalInvoicesListViewModelFactory_Factory(Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider) {
    this.rentalHistoryRepositoryProvider = rentalHistoryRepositoryProvider;
  }

  /**
   * Resolves the repository from the provider on each call. Whether two factories share one
   * repository is decided by the provider's binding.
   */
  public RentalInvoicesListViewModelFactory get(long rentalId) {
    return newInstance(rentalId, rentalHistoryRepositoryProvider.get());
  }

  public static RentalInvoicesListViewModelFactory_Factory create(Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider) {
    return new RentalInvoicesListViewModelFactory_Factory(rentalHistoryRepositoryProvider);
  }

  /**
   * Builds the factory from explicit arguments and bypasses the provider; get funnels through
   * here.
   */
  public static RentalInvoicesListViewModelFactory newInstance(long rentalId, RentalHistoryRepository rentalHistoryRepository) {
    return new RentalInvoicesListViewModelFactory(rentalId, rentalHistoryRepository);
  }
}
