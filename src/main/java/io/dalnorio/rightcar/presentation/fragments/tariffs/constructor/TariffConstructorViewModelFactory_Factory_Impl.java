/*
 * Exposes a TariffConstructorViewModelFactory_Factory as the
 * TariffConstructorViewModelFactory.Factory interface that
 * TariffConstructorFragment_MembersInjector expects from its provider, forwarding the six create
 * parameters in the same order.
 */
package io.dalnorio.rightcar.presentation.fragments.tariffs.constructor;

import dagger.internal.InstanceFactory;

import io.dalnorio.rightcar.domain.models.tariffs.Tariffs;

import javax.inject.Provider;

/**
 * Bridges the factory interface to the delegate: create passes its arguments to
 * delegateFactory.get unchanged.
 */
public final class TariffConstructorViewModelFactory_Factory_Impl implements TariffConstructorViewModelFactory.Factory {
  private final TariffConstructorViewModelFactory_Factory delegateFactory;

  TariffConstructorViewModelFactory_Factory_Impl(TariffConstructorViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TariffConstructorViewModelFactory create(long objectId, Tariffs tariffConstructorInfo, Tariffs tariffMinutesInfo, String selectedInsuranceId, String userLatitude, String userLongitude) {
    return delegateFactory.get(objectId, tariffConstructorInfo, tariffMinutesInfo, selectedInsuranceId, userLatitude, userLongitude);
  }

  /**
   * Wraps one new Impl in InstanceFactory, so every get on the returned provider gives back that
   * object; the delegate, not the Impl, reads the use case provider on each create.
   */
  public static Provider<TariffConstructorViewModelFactory.Factory> create(TariffConstructorViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new TariffConstructorViewModelFactory_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<TariffConstructorViewModelFactory.Factory> createFactoryProvider(
      TariffConstructorViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new TariffConstructorViewModelFactory_Factory_Impl(delegateFactory));
  }
}
