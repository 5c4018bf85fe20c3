/*
 * Builds ObjectRentStopViewModelFactory for Dagger from a stop use case and a UserLocationUseCase.
 * The result is what the stop fragment injector receives through its mModelFactory provider.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.stop_photos;

import dagger.internal.Factory;

import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase;

import javax.inject.Provider;

public final class ObjectRentStopViewModelFactory_Factory implements Factory<ObjectRentStopViewModelFactory> {
  private final Provider<ObjectRentStopUseCase> mUseCaseProvider;

  private final Provider<UserLocationUseCase> userLocationUseCaseProvider;

  public ObjectRentStopViewModelFactory_Factory(
      Provider<ObjectRentStopUseCase> mUseCaseProvider,
      Provider<UserLocationUseCase> userLocationUseCaseProvider) {
    this.mUseCaseProvider = mUseCaseProvider;
    this.userLocationUseCaseProvider = userLocationUseCaseProvider;
  }

  @Override
  public ObjectRentStopViewModelFactory get() {
    // Resolves both providers on each call, so each get returns a new view model factory. Any
    // sharing of the use cases comes only from how they are bound.
    return newInstance(mUseCaseProvider.get(), userLocationUseCaseProvider.get());
  }

  public static ObjectRentStopViewModelFactory_Factory create(
      Provider<ObjectRentStopUseCase> mUseCaseProvider,
      Provider<UserLocationUseCase> userLocationUseCaseProvider) {
    return new ObjectRentStopViewModelFactory_Factory(mUseCaseProvider, userLocationUseCaseProvider);
  }

  /**
   * Builds the factory directly from supplied use cases, for callers that already hold both of
   * them.
   */
  public static ObjectRentStopViewModelFactory newInstance(ObjectRentStopUseCase mUseCase,
      UserLocationUseCase userLocationUseCase) {
    return new ObjectRentStopViewModelFactory(mUseCase, userLocationUseCase);
  }
}
