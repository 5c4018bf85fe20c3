/*
 * Provides TariffConstructorUseCase to the dependency graph;
 * TariffConstructorViewModelFactory_Factory takes a provider of this use case and reads it once
 * per view model factory it builds.
 */
package io.dalnorio.rightcar.presentation.fragments.tariffs.constructor;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;

import javax.inject.Provider;

/**
 * Each get() builds a new TariffConstructorUseCase over the gateway the provider returns.
 */
public final class TariffConstructorUseCase_Factory implements Factory<TariffConstructorUseCase> {
  private final Provider<GatewayNew> gatewayNewProvider;

  public TariffConstructorUseCase_Factory(Provider<GatewayNew> gatewayNewProvider) {
    this.gatewayNewProvider = gatewayNewProvider;
  }

  @Override
  public TariffConstructorUseCase get() {
    return newInstance(gatewayNewProvider.get());
  }

  public static TariffConstructorUseCase_Factory create(Provider<GatewayNew> gatewayNewProvider) {
    return new TariffConstructorUseCase_Factory(gatewayNewProvider);
  }

  /**
   * Static path to the constructor for callers that already hold a GatewayNew.
   */
  public static TariffConstructorUseCase newInstance(GatewayNew gatewayNew) {
    return new TariffConstructorUseCase(gatewayNew);
  }
}
