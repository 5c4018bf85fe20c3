/*
 * Implements the assisted RentalDetailViewModelFactory.Factory interface by forwarding create to a
 * RentalDetailViewModelFactory_Factory. Its static helpers wrap one Impl in an InstanceFactory
 * provider.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Bridges the factory interface to the delegate: create passes its arguments to
 * delegateFactory.get unchanged.
 */
public final class RentalDetailViewModelFactory_Factory_Impl implements RentalDetailViewModelFactory.Factory {
  private final RentalDetailViewModelFactory_Factory delegateFactory;

  RentalDetailViewModelFactory_Factory_Impl(RentalDetailViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The rental id goes through unchanged; the delegate supplies the injected dependencies.
   */
  @Override
  public RentalDetailViewModelFactory create(long rentalId) {
    return delegateFactory.get(rentalId);
  }

  /**
   * InstanceFactory returns the same Impl on every get, so all consumers share it.
   */
  public static Provider<RentalDetailViewModelFactory.Factory> create(RentalDetailViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new RentalDetailViewModelFactory_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but with the dagger.internal.Provider return type.
   */
  public static dagger.internal.Provider<RentalDetailViewModelFactory.Factory> createFactoryProvider(
      RentalDetailViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new RentalDetailViewModelFactory_Factory_Impl(delegateFactory));
  }
}
