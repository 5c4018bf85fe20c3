/*
 * Constructs FineOuterDetailViewModelFactory from a caller-supplied invoice id and a repository
 * taken from a Provider.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer;

import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository;

import javax.inject.Provider;

/**
 * This does not implement Factory, because get needs the assisted invoiceId from the caller;
 * rentalHistoryRepository comes from provider.
 */
public final class FineOuterDetailViewModelFactory_Factory {
  private final Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider;

  public FineOuterDetailViewModelFactory_Factory(Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider) {
    this.rentalHistoryRepositoryProvider = rentalHistoryRepositoryProvider;
  }

  /**
   * Asks the provider for the repository on every call. Whether successive factories share one
   * repository depends on the provider's binding.
   */
  public FineOuterDetailViewModelFactory get(long invoiceId) {
    return newInstance(invoiceId, rentalHistoryRepositoryProvider.get());
  }

  public static FineOuterDetailViewModelFactory_Factory create(Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider) {
    return new FineOuterDetailViewModelFactory_Factory(rentalHistoryRepositoryProvider);
  }

  /**
   * Takes both values directly and never touches the provider; get delegates here after resolving
   * the repository.
   */
  public static FineOuterDetailViewModelFactory newInstance(long invoiceId, RentalHistoryRepository rentalHistoryRepository) {
    return new FineOuterDetailViewModelFactory(invoiceId, rentalHistoryRepository);
  }
}
