/*
 * Produces RentalRepositoryImpl objects from a GatewayNew and a PreferencesHelper. Both come from
 * providers only when get() is called and are passed through newInstance to the constructor.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;

import javax.inject.Provider;

public final class RentalRepositoryImpl_Factory implements Factory<RentalRepositoryImpl> {
  private final Provider<GatewayNew> gatewayNewProvider;

  private final Provider<PreferencesHelper> preferencesProvider;

  public RentalRepositoryImpl_Factory(Provider<GatewayNew> gatewayNewProvider,
      Provider<PreferencesHelper> preferencesProvider) {
    this.gatewayNewProvider = gatewayNewProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RentalRepositoryImpl get() {
    // The gateway provider is asked first, then the preferences provider, and every call returns a
    // distinct repository.
    return newInstance(gatewayNewProvider.get(), preferencesProvider.get());
  }

  public static RentalRepositoryImpl_Factory create(Provider<GatewayNew> gatewayNewProvider,
      Provider<PreferencesHelper> preferencesProvider) {
    return new RentalRepositoryImpl_Factory(gatewayNewProvider, preferencesProvider);
  }

  /**
   * Skips the providers for callers that already hold both values.
   */
  public static RentalRepositoryImpl newInstance(GatewayNew gatewayNew,
      PreferencesHelper preferences) {
    return new RentalRepositoryImpl(gatewayNew, preferences);
  }
}
