/*
 * Builds KickSharingPreRentFinishUseCase instances for Dagger by passing each one the GatewayNew
 * taken from the stored provider. get() resolves that dependency and hands construction to the
 * static newInstance, which callers can also use directly.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;

import javax.inject.Provider;

public final class KickSharingPreRentFinishUseCase_Factory implements Factory<KickSharingPreRentFinishUseCase> {
  private final Provider<GatewayNew> gatewayNewProvider;

  public KickSharingPreRentFinishUseCase_Factory(Provider<GatewayNew> gatewayNewProvider) {
    this.gatewayNewProvider = gatewayNewProvider;
  }

  @Override
  public KickSharingPreRentFinishUseCase get() {
    // A new use case is built on every call; nothing is cached here.
    return newInstance(gatewayNewProvider.get());
  }

  public static KickSharingPreRentFinishUseCase_Factory create(
      Provider<GatewayNew> gatewayNewProvider) {
    return new KickSharingPreRentFinishUseCase_Factory(gatewayNewProvider);
  }

  /**
   * Performs no checks and adds nothing beyond calling the constructor.
   */
  public static KickSharingPreRentFinishUseCase newInstance(GatewayNew gatewayNew) {
    return new KickSharingPreRentFinishUseCase(gatewayNew);
  }
}
