/*
 * Builds a PushNotificationsListViewModelFactory from a SavedStateRegistryOwner supplied by the
 * caller and a RestGateway taken from the held provider. The class does not implement Factory, so
 * nothing can get an instance without an owner; callers must pass one to get.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list;

import androidx.savedstate.SavedStateRegistryOwner;

import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway;

import javax.inject.Provider;

public final class PushNotificationsListViewModelFactory_Factory  {
  private final Provider<RestGateway> gatewayProvider;

  public PushNotificationsListViewModelFactory_Factory(
      Provider<RestGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  public PushNotificationsListViewModelFactory get(SavedStateRegistryOwner owner) {
    // The gateway is fetched on every call, so two factories share a gateway only if the provider
    // returns the same one each time.
    return newInstance(owner, gatewayProvider.get());
  }

  public static PushNotificationsListViewModelFactory_Factory create(
      Provider<RestGateway> gatewayProvider) {
    return new PushNotificationsListViewModelFactory_Factory(gatewayProvider);
  }

  public static PushNotificationsListViewModelFactory newInstance(SavedStateRegistryOwner owner,
      RestGateway gateway) {
    return new PushNotificationsListViewModelFactory(owner, gateway);
  }
}
