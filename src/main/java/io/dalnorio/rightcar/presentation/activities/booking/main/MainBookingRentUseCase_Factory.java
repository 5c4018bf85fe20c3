/*
 * Builds MainBookingRentUseCase instances from five providers: Repository, PreferencesHelper,
 * GatewayNew, RentalRepository and ProfileRepository. The constructor and create only keep the
 * providers. get resolves each one once, in constructor order, and passes the results to
 * newInstance, which calls the use-case constructor directly.
 */
package io.dalnorio.rightcar.presentation.activities.booking.main;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.ProfileRepository;
import io.dalnorio.rightcar.data.repositories.RentalRepository;
import io.dalnorio.rightcar.data.repositories.Repository;
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;

import javax.inject.Provider;

public final class MainBookingRentUseCase_Factory implements Factory<MainBookingRentUseCase> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<GatewayNew> gatewayNewProvider;

  private final Provider<RentalRepository> rentalRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public MainBookingRentUseCase_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<GatewayNew> gatewayNewProvider,
      Provider<RentalRepository> rentalRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.gatewayNewProvider = gatewayNewProvider;
    this.rentalRepositoryProvider = rentalRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public MainBookingRentUseCase get() {
    // Every get call builds a fresh use case with new, so any sharing or scoping has to be applied
    // by whatever wraps this factory. The repositories are shared only if their providers return
    // the same object.
    return newInstance(repositoryProvider.get(), preferencesHelperProvider.get(), gatewayNewProvider.get(), rentalRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static MainBookingRentUseCase_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<GatewayNew> gatewayNewProvider,
      Provider<RentalRepository> rentalRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new MainBookingRentUseCase_Factory(repositoryProvider, preferencesHelperProvider, gatewayNewProvider, rentalRepositoryProvider, profileRepositoryProvider);
  }

  /**
   * This static entry skips the providers entirely. Its parameter order must follow the
   * MainBookingRentUseCase constructor, and the arguments pass through unchecked, including nulls.
   */
  public static MainBookingRentUseCase newInstance(Repository repository,
      PreferencesHelper preferencesHelper, GatewayNew gatewayNew,
      RentalRepository rentalRepository, ProfileRepository profileRepository) {
    return new MainBookingRentUseCase(repository, preferencesHelper, gatewayNew, rentalRepository, profileRepository);
  }
}
