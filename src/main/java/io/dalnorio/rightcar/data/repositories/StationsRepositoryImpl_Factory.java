/*
 * Creates StationsRepositoryImpl objects whose only dependency, a GatewayNew, is taken from its
 * provider each time get() runs and passed to the constructor through newInstance.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;

import javax.inject.Provider;

public final class StationsRepositoryImpl_Factory implements Factory<StationsRepositoryImpl> {
  private final Provider<GatewayNew> gatewayNewProvider;

  public StationsRepositoryImpl_Factory(Provider<GatewayNew> gatewayNewProvider) {
    this.gatewayNewProvider = gatewayNewProvider;
  }

  @Override
  public StationsRepositoryImpl get() {
    // Each call does one provider lookup and returns a new repository object.
    return newInstance(gatewayNewProvider.get());
  }

  public static StationsRepositoryImpl_Factory create(Provider<GatewayNew> gatewayNewProvider) {
    return new StationsRepositoryImpl_Factory(gatewayNewProvider);
  }

  public static StationsRepositoryImpl newInstance(GatewayNew gatewayNew) {
    return new StationsRepositoryImpl(gatewayNew);
  }
}
