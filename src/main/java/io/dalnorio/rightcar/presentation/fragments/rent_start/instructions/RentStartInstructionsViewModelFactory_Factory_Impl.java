/*
 * Adapts the delegate into a provider for the dependency graph: both static methods build one Impl
 * around the delegate and wrap it with InstanceFactory, whose get returns that same instance each
 * time.
 */
package io.dalnorio.rightcar.presentation.fragments.rent_start.instructions;

import dagger.internal.InstanceFactory;

import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo;

import javax.inject.Provider;

/**
 * Bridges the factory interface to the delegate: create passes its arguments to
 * delegateFactory.get unchanged.
 */
public final class RentStartInstructionsViewModelFactory_Factory_Impl implements RentStartInstructionsViewModelFactory.Factory {
  private final RentStartInstructionsViewModelFactory_Factory delegateFactory;

  /**
   * Package-private, so outside this package instances come only from the two static methods.
   */
  RentStartInstructionsViewModelFactory_Factory_Impl(RentStartInstructionsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RentStartInstructionsViewModelFactory create(ObjectInfo objectInfo) {
    return delegateFactory.get(objectInfo);
  }

  public static Provider<RentStartInstructionsViewModelFactory.Factory> create(RentStartInstructionsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new RentStartInstructionsViewModelFactory_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, but typed as dagger.internal.Provider for callers that need that type.
   */
  public static dagger.internal.Provider<RentStartInstructionsViewModelFactory.Factory> createFactoryProvider(
      RentStartInstructionsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new RentStartInstructionsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
