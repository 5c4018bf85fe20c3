/*
 * Builds StationInfoLoadingViewModelFactory objects for Dagger from a StationsRepository Provider.
 * Nothing is resolved when the wrapper is made; each get call reads the provider and constructs a
 * new factory around whatever repository it returns.
 */
package io.dalnorio.rightcar.presentation.viewmodels.stations;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.StationsRepository;

import javax.inject.Provider;

public final class StationInfoLoadingViewModelFactory_Factory implements Factory<StationInfoLoadingViewModelFactory> {
  private final Provider<StationsRepository> stationsRepositoryProvider;

  public StationInfoLoadingViewModelFactory_Factory(
      Provider<StationsRepository> stationsRepositoryProvider) {
    this.stationsRepositoryProvider = stationsRepositoryProvider;
  }

  @Override
  public StationInfoLoadingViewModelFactory get() {
    return newInstance(stationsRepositoryProvider.get());
  }

  /**
   * Only wraps the provider, so the repository is not requested until get runs.
   */
  public static StationInfoLoadingViewModelFactory_Factory create(
      Provider<StationsRepository> stationsRepositoryProvider) {
    return new StationInfoLoadingViewModelFactory_Factory(stationsRepositoryProvider);
  }

  public static StationInfoLoadingViewModelFactory newInstance(
      StationsRepository stationsRepository) {
    return new StationInfoLoadingViewModelFactory(stationsRepository);
  }
}
