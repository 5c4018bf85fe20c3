/*
 * Presents a MapButtonsViewModelFactory_Factory as the MapButtonsViewModelFactory.Factory
 * interface and hands the dependency graph a provider of it.
 */
package io.dalnorio.rightcar.presentation.viewmodels.map.buttons;

import dagger.internal.InstanceFactory;

import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType;

import javax.inject.Provider;

/**
 * Bridges the factory interface to the delegate: create passes its arguments to
 * delegateFactory.get unchanged.
 */
public final class MapButtonsViewModelFactory_Factory_Impl implements MapButtonsViewModelFactory.Factory {
  private final MapButtonsViewModelFactory_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains instances only through the two static methods.
   */
  MapButtonsViewModelFactory_Factory_Impl(MapButtonsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MapButtonsViewModelFactory create(ObjectRentFlowType rentFlowType) {
    return delegateFactory.get(rentFlowType);
  }

  /**
   * InstanceFactory returns the same Impl on each get, so callers share one Impl while each create
   * still builds a new view model factory.
   */
  public static Provider<MapButtonsViewModelFactory.Factory> create(MapButtonsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new MapButtonsViewModelFactory_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MapButtonsViewModelFactory.Factory> createFactoryProvider(
      MapButtonsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new MapButtonsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
