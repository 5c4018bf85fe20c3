/*
 * Turns a RentStopKickSharingViewModelFactory_Factory into the
 * RentStopKickSharingViewModelFactory.Factory type that CameraKickSharingRentStop_MembersInjector
 * expects from its provider, and exposes it to the graph through a provider.
 */
package io.dalnorio.rightcar.presentation.fragments.rent_stop.kick_sharing_rent_stop;

import dagger.internal.InstanceFactory;

import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo;

import javax.inject.Provider;

/**
 * Bridges the factory interface to the delegate: create passes its arguments to
 * delegateFactory.get unchanged.
 */
public final class RentStopKickSharingViewModelFactory_Factory_Impl implements RentStopKickSharingViewModelFactory.Factory {
  private final RentStopKickSharingViewModelFactory_Factory delegateFactory;

  RentStopKickSharingViewModelFactory_Factory_Impl(RentStopKickSharingViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RentStopKickSharingViewModelFactory create(ObjectInfo objectInfo) {
    return delegateFactory.get(objectInfo);
  }

  /**
   * Wraps a single new Impl in InstanceFactory, so every get on the returned provider yields that
   * same object and all callers of that provider share it.
   */
  public static Provider<RentStopKickSharingViewModelFactory.Factory> create(RentStopKickSharingViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new RentStopKickSharingViewModelFactory_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RentStopKickSharingViewModelFactory.Factory> createFactoryProvider(
      RentStopKickSharingViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new RentStopKickSharingViewModelFactory_Factory_Impl(delegateFactory));
  }
}
