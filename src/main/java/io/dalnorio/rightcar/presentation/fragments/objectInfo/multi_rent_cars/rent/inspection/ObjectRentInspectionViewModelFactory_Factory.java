/*
 * Builds ObjectRentInspectionViewModelFactory for Dagger from an inspection use case and a
 * UserLocationUseCase. It is typically wired to ObjectRentInspectionUseCase_Factory, which
 * supplies the first argument. That factory is the same one the inspection fragment injector later
 * hands to the fragment.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.inspection;

import dagger.internal.Factory;

import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase;

import javax.inject.Provider;

public final class ObjectRentInspectionViewModelFactory_Factory implements Factory<ObjectRentInspectionViewModelFactory> {
  private final Provider<ObjectRentInspectionUseCase> mUseCaseProvider;

  private final Provider<UserLocationUseCase> userLocationUseCaseProvider;

  public ObjectRentInspectionViewModelFactory_Factory(
      Provider<ObjectRentInspectionUseCase> mUseCaseProvider,
      Provider<UserLocationUseCase> userLocationUseCaseProvider) {
    this.mUseCaseProvider = mUseCaseProvider;
    this.userLocationUseCaseProvider = userLocationUseCaseProvider;
  }

  @Override
  public ObjectRentInspectionViewModelFactory get() {
    // Both providers are resolved here, on each call. A new view model factory is returned every
    // time, while the scoping of each binding decides whether the use cases are shared.
    return newInstance(mUseCaseProvider.get(), userLocationUseCaseProvider.get());
  }

  public static ObjectRentInspectionViewModelFactory_Factory create(
      Provider<ObjectRentInspectionUseCase> mUseCaseProvider,
      Provider<UserLocationUseCase> userLocationUseCaseProvider) {
    return new ObjectRentInspectionViewModelFactory_Factory(mUseCaseProvider, userLocationUseCaseProvider);
  }

  /**
   * The constructor arguments are passed in the order use case, then location use case. A swap
   * would not compile, because the two parameters have different types.
   */
  public static ObjectRentInspectionViewModelFactory newInstance(
      ObjectRentInspectionUseCase mUseCase, UserLocationUseCase userLocationUseCase) {
    return new ObjectRentInspectionViewModelFactory(mUseCase, userLocationUseCase);
  }
}
