/*
 * Builds RentStartInstructionsViewModelFactory instances by combining an ObjectInfo supplied at
 * call time with a GatewayNew and a PreferencesHelper fetched from providers.
 * RentStartInstructionsViewModelFactory_Factory_Impl holds one of these and forwards its create
 * calls to get, which hands everything to the static newInstance.
 */
package io.dalnorio.rightcar.presentation.fragments.rent_start.instructions;

import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo;

import javax.inject.Provider;

/**
 * This does not implement Factory, because get needs the assisted objectInfo from the caller;
 * gatewayNew, preferencesHelper come from providers.
 */
public final class RentStartInstructionsViewModelFactory_Factory {
  private final Provider<GatewayNew> gatewayNewProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public RentStartInstructionsViewModelFactory_Factory(Provider<GatewayNew> gatewayNewProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.gatewayNewProvider = gatewayNewProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Each call constructs a new view model factory; the two providers are read on every call,
   * gateway first and then preferences, and objectInfo is passed through without checks.
   */
  public RentStartInstructionsViewModelFactory get(ObjectInfo objectInfo) {
    return newInstance(objectInfo, gatewayNewProvider.get(), preferencesHelperProvider.get());
  }

  public static RentStartInstructionsViewModelFactory_Factory create(Provider<GatewayNew> gatewayNewProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new RentStartInstructionsViewModelFactory_Factory(gatewayNewProvider, preferencesHelperProvider);
  }

  public static RentStartInstructionsViewModelFactory newInstance(ObjectInfo objectInfo, GatewayNew gatewayNew, PreferencesHelper preferencesHelper) {
    return new RentStartInstructionsViewModelFactory(objectInfo, gatewayNew, preferencesHelper);
  }
}
