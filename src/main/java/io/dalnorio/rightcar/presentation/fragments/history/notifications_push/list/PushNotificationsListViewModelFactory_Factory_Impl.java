/*
 * Implements the assisted PushNotificationsListViewModelFactory.Factory interface by forwarding
 * create to a PushNotificationsListViewModelFactory_Factory. The owner passes through as given, so
 * the factory it builds is tied to that owner's saved state.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Bridges the factory interface to the delegate: create passes its arguments to
 * delegateFactory.get unchanged.
 */
public final class PushNotificationsListViewModelFactory_Factory_Impl implements PushNotificationsListViewModelFactory.Factory {
  private final PushNotificationsListViewModelFactory_Factory delegateFactory;

  PushNotificationsListViewModelFactory_Factory_Impl(PushNotificationsListViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The owner reference is forwarded unchanged; the delegate combines it with the gateway it
   * resolves.
   */
  @Override
  public PushNotificationsListViewModelFactory create(SavedStateRegistryOwner owner) {
    return delegateFactory.get(owner);
  }

  /**
   * InstanceFactory yields this one Impl on every get, so consumers share it.
   */
  public static Provider<PushNotificationsListViewModelFactory.Factory> create(PushNotificationsListViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new PushNotificationsListViewModelFactory_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<PushNotificationsListViewModelFactory.Factory> createFactoryProvider(
      PushNotificationsListViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new PushNotificationsListViewModelFactory_Factory_Impl(delegateFactory));
  }
}
