/*
 * Adapts RentalInsuranceInfoViewModelFactory.Factory onto the stateless delegate, so injectors can
 * hand the fragments a plain interface. This is the Provider type that the insurance fragment
 * injectors above consume.
 */
package io.dalnorio.rightcar.presentation.fragments.insurance;

import dagger.internal.InstanceFactory;

import io.dalnorio.rightcar.domain.models.InsuranceInfo;

import javax.inject.Provider;

/**
 * Bridges the factory interface to the delegate: create passes its arguments to
 * delegateFactory.get unchanged.
 */
public final class RentalInsuranceInfoViewModelFactory_Factory_Impl implements RentalInsuranceInfoViewModelFactory.Factory {
  private final RentalInsuranceInfoViewModelFactory_Factory delegateFactory;

  RentalInsuranceInfoViewModelFactory_Factory_Impl(RentalInsuranceInfoViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RentalInsuranceInfoViewModelFactory create(InsuranceInfo insuranceInfo, boolean isInsuranceActive) {
    return delegateFactory.get(insuranceInfo, isInsuranceActive);
  }

  /**
   * Wraps a single Impl in an InstanceFactory, so every get() on the returned provider yields that
   * same Impl object.
   */
  public static Provider<RentalInsuranceInfoViewModelFactory.Factory> create(RentalInsuranceInfoViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new RentalInsuranceInfoViewModelFactory_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same wrapping as create, but is typed as dagger.internal.Provider for callers that
   * need that type.
   */
  public static dagger.internal.Provider<RentalInsuranceInfoViewModelFactory.Factory> createFactoryProvider(
      RentalInsuranceInfoViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new RentalInsuranceInfoViewModelFactory_Factory_Impl(delegateFactory));
  }
}
