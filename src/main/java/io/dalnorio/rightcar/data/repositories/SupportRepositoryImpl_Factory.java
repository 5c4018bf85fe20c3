/*
 * Creates SupportRepositoryImpl objects from a single GatewayNew, which get() takes from its
 * provider and forwards to the constructor through newInstance.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;

import javax.inject.Provider;

public final class SupportRepositoryImpl_Factory implements Factory<SupportRepositoryImpl> {
  private final Provider<GatewayNew> gatewayNewProvider;

  public SupportRepositoryImpl_Factory(Provider<GatewayNew> gatewayNewProvider) {
    this.gatewayNewProvider = gatewayNewProvider;
  }

  @Override
  public SupportRepositoryImpl get() {
    // Each call wraps whatever GatewayNew the provider returns at that moment in a separate
    // repository.
    return newInstance(gatewayNewProvider.get());
  }

  public static SupportRepositoryImpl_Factory create(Provider<GatewayNew> gatewayNewProvider) {
    return new SupportRepositoryImpl_Factory(gatewayNewProvider);
  }

  public static SupportRepositoryImpl newInstance(GatewayNew gatewayNew) {
    return new SupportRepositoryImpl(gatewayNew);
  }
}
