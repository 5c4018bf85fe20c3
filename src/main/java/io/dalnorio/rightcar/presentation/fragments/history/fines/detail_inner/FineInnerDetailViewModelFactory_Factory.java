/*
 * Constructs FineInnerDetailViewModelFactory from an invoice id given by the caller and a
 * repository drawn from a Provider.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner;

import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository;

import javax.inject.Provider;

/**
 * This does not implement Factory, because get needs the assisted invoiceId from the caller;
 * rentalHistoryRepository comes from provider.
 */
public final class FineInnerDetailViewModelFactory_Factory {
  private final Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider;

  public FineInnerDetailViewModelFactory_Factory(Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider) {
    this.rentalHistoryRepositoryProvider = rentalHistoryRepositoryProvider;
  }

  /**
   * The repository is fetched from the provider on each call. Whether two factories share one
   * repository depends on how that provider is bound, not on this class.
   */
  public FineInnerDetailViewModelFactory get(long invoiceId) {
    return newInstance(invoiceId, rentalHistoryRepositoryProvider.get());
  }

  public static FineInnerDetailViewModelFactory_Factory create(Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider) {
    return new FineInnerDetailViewModelFactory_Factory(rentalHistoryRepositoryProvider);
  }

  /**
   * Takes both values directly without consulting the provider; get is a thin wrapper over it.
   */
  public static FineInnerDetailViewModelFactory newInstance(long invoiceId, RentalHistoryRepository rentalHistoryRepository) {
    return new FineInnerDetailViewModelFactory(invoiceId, rentalHistoryRepository);
  }
}
