/*
 * Builds TariffConstructorViewModelFactory instances by appending a TariffConstructorUseCase from
 * the provider to six values supplied at call time; TariffConstructorViewModelFactory_Factory_Impl
 * forwards its create calls to get.
 */
package io.dalnorio.rightcar.presentation.fragments.tariffs.constructor;

import io.dalnorio.rightcar.domain.models.tariffs.Tariffs;

import javax.inject.Provider;

/**
 * This does not implement Factory, because get needs the assisted objectId, tariffConstructorInfo,
 * tariffMinutesInfo, selectedInsuranceId, userLatitude, userLongitude from the caller; useCase
 * comes from provider.
 */
public final class TariffConstructorViewModelFactory_Factory {
  private final Provider<TariffConstructorUseCase> useCaseProvider;

  public TariffConstructorViewModelFactory_Factory(Provider<TariffConstructorUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Arguments go through in the same order with no checks. For example, get(7, a, b, id, lat, lng)
   * calls the constructor with 7, a, b, id, lat, lng and then the use case. Latitude and longitude
   * arrive as strings and are not parsed here.
   */
  public TariffConstructorViewModelFactory get(long objectId, Tariffs tariffConstructorInfo, Tariffs tariffMinutesInfo, String selectedInsuranceId, String userLatitude, String userLongitude) {
    return newInstance(objectId, tariffConstructorInfo, tariffMinutesInfo, selectedInsuranceId, userLatitude, userLongitude, useCaseProvider.get());
  }

  public static TariffConstructorViewModelFactory_Factory create(Provider<TariffConstructorUseCase> useCaseProvider) {
    return new TariffConstructorViewModelFactory_Factory(useCaseProvider);
  }

  public static TariffConstructorViewModelFactory newInstance(long objectId, Tariffs tariffConstructorInfo, Tariffs tariffMinutesInfo, String selectedInsuranceId, String userLatitude, String userLongitude, TariffConstructorUseCase useCase) {
    return new TariffConstructorViewModelFactory(objectId, tariffConstructorInfo, tariffMinutesInfo, selectedInsuranceId, userLatitude, userLongitude, useCase);
  }
}
