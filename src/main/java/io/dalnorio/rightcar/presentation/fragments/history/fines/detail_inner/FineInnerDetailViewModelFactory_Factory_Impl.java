/*
 * Implements the assisted FineInnerDetailViewModelFactory.Factory interface by forwarding create
 * to a FineInnerDetailViewModelFactory_Factory. Its static helpers wrap one Impl in an
 * InstanceFactory provider.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Bridges the factory interface to the delegate: create passes its arguments to
 * delegateFactory.get unchanged.
 */
public final class FineInnerDetailViewModelFactory_Factory_Impl implements FineInnerDetailViewModelFactory.Factory {
  private final FineInnerDetailViewModelFactory_Factory delegateFactory;

  FineInnerDetailViewModelFactory_Factory_Impl(FineInnerDetailViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FineInnerDetailViewModelFactory create(long invoiceId) {
    return delegateFactory.get(invoiceId);
  }

  /**
   * InstanceFactory hands back the same Impl on every get, so all consumers of this provider share
   * one bridge.
   */
  public static Provider<FineInnerDetailViewModelFactory.Factory> create(FineInnerDetailViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new FineInnerDetailViewModelFactory_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider for callers that need that type.
   */
  public static dagger.internal.Provider<FineInnerDetailViewModelFactory.Factory> createFactoryProvider(
      FineInnerDetailViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new FineInnerDetailViewModelFactory_Factory_Impl(delegateFactory));
  }
}
