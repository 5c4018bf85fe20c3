/*
 * Supplies RentalsListViewModelFactory instances whose only dependency, a RestGateway, comes from
 * the held provider. Because the class implements Factory, it can serve as the Provider passed to
 * RentalsListFragment_MembersInjector.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.list;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway;

import javax.inject.Provider;

public final class RentalsListViewModelFactory_Factory implements Factory<RentalsListViewModelFactory> {
  private final Provider<RestGateway> gatewayProvider;

  public RentalsListViewModelFactory_Factory(Provider<RestGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public RentalsListViewModelFactory get() {
    // Each get builds a new factory object, and nothing is cached here.
    return newInstance(gatewayProvider.get());
  }

  public static RentalsListViewModelFactory_Factory create(Provider<RestGateway> gatewayProvider) {
    return new RentalsListViewModelFactory_Factory(gatewayProvider);
  }

  public static RentalsListViewModelFactory newInstance(RestGateway gateway) {
    return new RentalsListViewModelFactory(gateway);
  }
}
