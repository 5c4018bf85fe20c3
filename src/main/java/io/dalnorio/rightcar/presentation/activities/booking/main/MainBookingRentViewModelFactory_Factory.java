/*
 * Produces MainBookingRentViewModelFactory objects. On each get it resolves a
 * MainBookingRentUseCase provider and a UserLocationUseCase provider and hands both to the
 * factory's constructor through newInstance.
 */
package io.dalnorio.rightcar.presentation.activities.booking.main;

import dagger.internal.Factory;

import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase;

import javax.inject.Provider;

public final class MainBookingRentViewModelFactory_Factory implements Factory<MainBookingRentViewModelFactory> {
  private final Provider<MainBookingRentUseCase> useCaseProvider;

  private final Provider<UserLocationUseCase> userLocationUseCaseProvider;

  public MainBookingRentViewModelFactory_Factory(Provider<MainBookingRentUseCase> useCaseProvider,
      Provider<UserLocationUseCase> userLocationUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.userLocationUseCaseProvider = userLocationUseCaseProvider;
  }

  @Override
  public MainBookingRentViewModelFactory get() {
    // Each call resolves both providers anew and creates a new view-model factory. If a provider's
    // get throws, nothing is constructed.
    return newInstance(useCaseProvider.get(), userLocationUseCaseProvider.get());
  }

  public static MainBookingRentViewModelFactory_Factory create(
      Provider<MainBookingRentUseCase> useCaseProvider,
      Provider<UserLocationUseCase> userLocationUseCaseProvider) {
    return new MainBookingRentViewModelFactory_Factory(useCaseProvider, userLocationUseCaseProvider);
  }

  /**
   * Usable without providers when both use cases are already at hand.
   */
  public static MainBookingRentViewModelFactory newInstance(MainBookingRentUseCase useCase,
      UserLocationUseCase userLocationUseCase) {
    return new MainBookingRentViewModelFactory(useCase, userLocationUseCase);
  }
}
