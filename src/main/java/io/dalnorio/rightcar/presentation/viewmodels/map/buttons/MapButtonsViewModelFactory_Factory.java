/*
 * Builds MapButtonsViewModelFactory instances from an ObjectRentFlowType given at call time plus a
 * MapButtonsSettingsUseCase read from the provider; MapButtonsViewModelFactory_Factory_Impl
 * forwards its create calls to get.
 */
package io.dalnorio.rightcar.presentation.viewmodels.map.buttons;

import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType;
import io.dalnorio.rightcar.presentation.usecases.MapButtonsSettingsUseCase;

import javax.inject.Provider;

/**
 * This does not implement Factory, because get needs the assisted rentFlowType from the caller;
 * mapButtonsSettingsUseCase comes from provider.
 */
public final class MapButtonsViewModelFactory_Factory {
  private final Provider<MapButtonsSettingsUseCase> mapButtonsSettingsUseCaseProvider;

  public MapButtonsViewModelFactory_Factory(Provider<MapButtonsSettingsUseCase> mapButtonsSettingsUseCaseProvider) {
    this.mapButtonsSettingsUseCaseProvider = mapButtonsSettingsUseCaseProvider;
  }

  /**
   * The rent flow type passes through unchecked and the use case provider is read on every call,
   * so two calls with different flow types yield two separate view model factories.
   */
  public MapButtonsViewModelFactory get(ObjectRentFlowType rentFlowType) {
    return newInstance(rentFlowType, mapButtonsSettingsUseCaseProvider.get());
  }

  public static MapButtonsViewModelFactory_Factory create(Provider<MapButtonsSettingsUseCase> mapButtonsSettingsUseCaseProvider) {
    return new MapButtonsViewModelFactory_Factory(mapButtonsSettingsUseCaseProvider);
  }

  public static MapButtonsViewModelFactory newInstance(ObjectRentFlowType rentFlowType, MapButtonsSettingsUseCase mapButtonsSettingsUseCase) {
    return new MapButtonsViewModelFactory(rentFlowType, mapButtonsSettingsUseCase);
  }
}
