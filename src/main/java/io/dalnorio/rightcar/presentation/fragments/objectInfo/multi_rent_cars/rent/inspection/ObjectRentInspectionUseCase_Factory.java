/*
 * Builds ObjectRentInspectionUseCase for Dagger by pairing a GatewayNew with a Repository, both
 * resolved from providers when get is called.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.inspection;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.Repository;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;

import javax.inject.Provider;

public final class ObjectRentInspectionUseCase_Factory implements Factory<ObjectRentInspectionUseCase> {
  private final Provider<GatewayNew> gatewayNewProvider;

  private final Provider<Repository> repositoryProvider;

  public ObjectRentInspectionUseCase_Factory(Provider<GatewayNew> gatewayNewProvider,
      Provider<Repository> repositoryProvider) {
    this.gatewayNewProvider = gatewayNewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObjectRentInspectionUseCase get() {
    // Every get call asks both providers again and constructs a new use case. The factory itself
    // keeps no instance between calls.
    return newInstance(gatewayNewProvider.get(), repositoryProvider.get());
  }

  public static ObjectRentInspectionUseCase_Factory create(
      Provider<GatewayNew> gatewayNewProvider, Provider<Repository> repositoryProvider) {
    return new ObjectRentInspectionUseCase_Factory(gatewayNewProvider, repositoryProvider);
  }

  /**
   * Skips the providers entirely, so code that already holds a gateway and a repository can build
   * the use case directly with the same constructor call.
   */
  public static ObjectRentInspectionUseCase newInstance(GatewayNew gatewayNew,
      Repository repository) {
    return new ObjectRentInspectionUseCase(gatewayNew, repository);
  }
}
