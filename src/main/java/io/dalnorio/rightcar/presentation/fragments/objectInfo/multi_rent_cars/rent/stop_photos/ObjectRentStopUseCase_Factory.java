/*
 * Builds ObjectRentStopUseCase for Dagger from a GatewayNew and a Repository. Both dependencies
 * are taken from providers at the moment get runs, not when the factory is created.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.stop_photos;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.Repository;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;

import javax.inject.Provider;

public final class ObjectRentStopUseCase_Factory implements Factory<ObjectRentStopUseCase> {
  private final Provider<GatewayNew> gatewayNewProvider;

  private final Provider<Repository> repositoryProvider;

  public ObjectRentStopUseCase_Factory(Provider<GatewayNew> gatewayNewProvider,
      Provider<Repository> repositoryProvider) {
    this.gatewayNewProvider = gatewayNewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObjectRentStopUseCase get() {
    // Every call resolves both providers and returns a new use case, so the factory caches nothing
    // itself.
    return newInstance(gatewayNewProvider.get(), repositoryProvider.get());
  }

  public static ObjectRentStopUseCase_Factory create(Provider<GatewayNew> gatewayNewProvider,
      Provider<Repository> repositoryProvider) {
    return new ObjectRentStopUseCase_Factory(gatewayNewProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without providers. It uses
   * the same constructor as get.
   */
  public static ObjectRentStopUseCase newInstance(GatewayNew gatewayNew, Repository repository) {
    return new ObjectRentStopUseCase(gatewayNew, repository);
  }
}
