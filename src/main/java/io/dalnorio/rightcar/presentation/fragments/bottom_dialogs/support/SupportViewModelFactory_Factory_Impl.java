/*
 * Adapts SupportViewModelFactory_Factory to the SupportViewModelFactory.Factory interface.
 * create(Contacts) forwards to the delegate's get, and both static builders wrap a new adapter in
 * Dagger's InstanceFactory, so the provider they return always yields that one adapter.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support;

import dagger.internal.InstanceFactory;

import io.dalnorio.rightcar.domain.models.contacts.Contacts;

import javax.inject.Provider;

public final class SupportViewModelFactory_Factory_Impl implements SupportViewModelFactory.Factory {
  private final SupportViewModelFactory_Factory delegateFactory;

  SupportViewModelFactory_Factory_Impl(SupportViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SupportViewModelFactory create(Contacts data) {
    // Forwards the Contacts unchanged and returns the delegate's new factory.
    return delegateFactory.get(data);
  }

  public static Provider<SupportViewModelFactory.Factory> create(
      SupportViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new SupportViewModelFactory_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider; each call builds its own adapter.
   */
  public static dagger.internal.Provider<SupportViewModelFactory.Factory> createFactoryProvider(
      SupportViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new SupportViewModelFactory_Factory_Impl(delegateFactory));
  }
}
