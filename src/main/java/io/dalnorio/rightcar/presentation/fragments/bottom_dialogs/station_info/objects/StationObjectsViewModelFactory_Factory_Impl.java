/*
 * Adapts a StationObjectsViewModelFactory_Factory to the StationObjectsViewModelFactory.Factory
 * interface, so callers can ask for a view model factory built around a given
 * StationInnerCommonData. Both static methods wrap one new adapter in InstanceFactory, whose
 * provider returns that same adapter on every get. The two methods differ only in the provider
 * type they declare.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects;

import dagger.internal.InstanceFactory;

import io.dalnorio.rightcar.domain.models.stations.StationInnerCommonData;

import javax.inject.Provider;

/**
 * Bridges the factory interface to the delegate: create passes its arguments to
 * delegateFactory.get unchanged.
 */
public final class StationObjectsViewModelFactory_Factory_Impl implements StationObjectsViewModelFactory.Factory {
  private final StationObjectsViewModelFactory_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package obtains instances through the
   * static methods.
   */
  StationObjectsViewModelFactory_Factory_Impl(StationObjectsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StationObjectsViewModelFactory create(StationInnerCommonData stationInnerCommonData) {
    return delegateFactory.get(stationInnerCommonData);
  }

  public static Provider<StationObjectsViewModelFactory.Factory> create(StationObjectsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new StationObjectsViewModelFactory_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StationObjectsViewModelFactory.Factory> createFactoryProvider(
      StationObjectsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new StationObjectsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
