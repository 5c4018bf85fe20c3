/*
 * Supplies RentStopKickSharingUseCase objects to the dependency graph as a Dagger Factory. get
 * reads the GatewayNew and Repository providers and passes both to newInstance, which calls the
 * constructor. RentStopKickSharingViewModelFactory_Factory takes a provider of this use case and
 * calls it once per view model factory it builds.
 */
package io.dalnorio.rightcar.presentation.fragments.rent_stop.kick_sharing_rent_stop;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.Repository;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;

import javax.inject.Provider;

/**
 * Each get() builds a new RentStopKickSharingUseCase from the current provider values.
 */
public final class RentStopKickSharingUseCase_Factory implements Factory<RentStopKickSharingUseCase> {
  private final Provider<GatewayNew> gatewayNewProvider;

  private final Provider<Repository> repositoryProvider;

  public RentStopKickSharingUseCase_Factory(Provider<GatewayNew> gatewayNewProvider, Provider<Repository> repositoryProvider) {
    this.gatewayNewProvider = gatewayNewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RentStopKickSharingUseCase get() {
    return newInstance(gatewayNewProvider.get(), repositoryProvider.get());
  }

  public static RentStopKickSharingUseCase_Factory create(Provider<GatewayNew> gatewayNewProvider, Provider<Repository> repositoryProvider) {
    return new RentStopKickSharingUseCase_Factory(gatewayNewProvider, repositoryProvider);
  }

  /**
   * Static so the use case can be constructed directly from values already in hand, without a
   * Factory instance.
   */
  public static RentStopKickSharingUseCase newInstance(GatewayNew gatewayNew, Repository repository) {
    return new RentStopKickSharingUseCase(gatewayNew, repository);
  }
}
