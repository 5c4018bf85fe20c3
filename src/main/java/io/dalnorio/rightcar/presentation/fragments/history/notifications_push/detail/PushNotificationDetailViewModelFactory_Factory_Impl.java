/*
 * Implements the assisted PushNotificationDetailViewModelFactory.Factory interface by forwarding
 * create to a PushNotificationDetailViewModelFactory_Factory. Its static helpers wrap one Impl in
 * an InstanceFactory provider.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Bridges the factory interface to the delegate: create passes its arguments to
 * delegateFactory.get unchanged.
 */
public final class PushNotificationDetailViewModelFactory_Factory_Impl implements PushNotificationDetailViewModelFactory.Factory {
  private final PushNotificationDetailViewModelFactory_Factory delegateFactory;

  PushNotificationDetailViewModelFactory_Factory_Impl(PushNotificationDetailViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The notification id passes through untouched; the delegate adds the gateway.
   */
  @Override
  public PushNotificationDetailViewModelFactory create(long notificationId) {
    return delegateFactory.get(notificationId);
  }

  /**
   * InstanceFactory returns the same Impl on every get, so every consumer of this provider holds
   * one bridge.
   */
  public static Provider<PushNotificationDetailViewModelFactory.Factory> create(PushNotificationDetailViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new PushNotificationDetailViewModelFactory_Factory_Impl(delegateFactory));
  }

  /**
   * Equivalent to create, but with the dagger.internal.Provider return type.
   */
  public static dagger.internal.Provider<PushNotificationDetailViewModelFactory.Factory> createFactoryProvider(
      PushNotificationDetailViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new PushNotificationDetailViewModelFactory_Factory_Impl(delegateFactory));
  }
}
