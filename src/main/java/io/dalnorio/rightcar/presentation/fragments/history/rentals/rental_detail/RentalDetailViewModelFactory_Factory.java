/*
 * Creates RentalDetailViewModelFactory objects for a rental id known only at call time, taking the
 * RentalHistoryRepository from the held provider. Because of that runtime argument, the class
 * exposes get(long) and does not implement Factory.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail;

import io.dalnorio.rightcar.data.repositories.RentalHistoryRepository;

import javax.inject.Provider;

public final class RentalDetailViewModelFactory_Factory  {
  private final Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider;

  public RentalDetailViewModelFactory_Factory(
      Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider) {
    this.rentalHistoryRepositoryProvider = rentalHistoryRepositoryProvider;
  }

  public RentalDetailViewModelFactory get(long rentalId) {
    // For example, get(42) returns a factory built with rental id 42 and whatever repository the
    // provider returns at that moment.
    return newInstance(rentalId, rentalHistoryRepositoryProvider.get());
  }

  public static RentalDetailViewModelFactory_Factory create(
      Provider<RentalHistoryRepository> rentalHistoryRepositoryProvider) {
    return new RentalDetailViewModelFactory_Factory(rentalHistoryRepositoryProvider);
  }

  public static RentalDetailViewModelFactory newInstance(long rentalId,
      RentalHistoryRepository rentalHistoryRepository) {
    return new RentalDetailViewModelFactory(rentalId, rentalHistoryRepository);
  }
}
