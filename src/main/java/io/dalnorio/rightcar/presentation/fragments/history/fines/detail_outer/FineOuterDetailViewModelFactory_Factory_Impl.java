/*
 * Implements the assisted FineOuterDetailViewModelFactory.Factory interface by forwarding create
 * to a FineOuterDetailViewModelFactory_Factory. Its static helpers wrap a single Impl in an
 * InstanceFactory provider.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Bridges the factory interface to the delegate: create passes its arguments to
 * delegateFactory.get unchanged.
 */
public final class FineOuterDetailViewModelFactory_Factory_Impl implements FineOuterDetailViewModelFactory.Factory {
  private final FineOuterDetailViewModelFactory_Factory delegateFactory;

  FineOuterDetailViewModelFactory_Factory_Impl(FineOuterDetailViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FineOuterDetailViewModelFactory create(long invoiceId) {
    return delegateFactory.get(invoiceId);
  }

  /**
   * InstanceFactory returns this one Impl on every get, so every consumer shares the same bridge.
   */
  public static Provider<FineOuterDetailViewModelFactory.Factory> create(FineOuterDetailViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new FineOuterDetailViewModelFactory_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to create, but typed as dagger.internal.Provider for callers that require that type.
   */
  public static dagger.internal.Provider<FineOuterDetailViewModelFactory.Factory> createFactoryProvider(
      FineOuterDetailViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new FineOuterDetailViewModelFactory_Factory_Impl(delegateFactory));
  }
}
