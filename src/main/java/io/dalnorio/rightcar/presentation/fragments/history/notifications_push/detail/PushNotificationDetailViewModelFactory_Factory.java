/*
 * Constructs PushNotificationDetailViewModelFactory from a notification id given at the call site
 * and a RestGateway drawn from a Provider.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail;

import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway;

import javax.inject.Provider;

/**
 * This does not implement Factory, because get needs the assisted notificationId from the caller;
 * gateway comes from provider.
 */
public final class PushNotificationDetailViewModelFactory_Factory {
  private final Provider<RestGateway> gatewayProvider;

  public PushNotificationDetailViewModelFactory_Factory(Provider<RestGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  /**
   * The gateway is requested from the provider per call, so sharing between factories depends on
   * the provider's binding.
   */
  public PushNotificationDetailViewModelFactory get(long notificationId) {
    return newInstance(notificationId, gatewayProvider.get());
  }

  public static PushNotificationDetailViewModelFactory_Factory create(Provider<RestGateway> gatewayProvider) {
    return new PushNotificationDetailViewModelFactory_Factory(gatewayProvider);
  }

  /**
   * Builds the factory from explicit values, skipping the provider; get routes through here.
   */
  public static PushNotificationDetailViewModelFactory newInstance(long notificationId, RestGateway gateway) {
    return new PushNotificationDetailViewModelFactory(notificationId, gateway);
  }
}
