/*
 * Builds SupportContactsLoadingViewModelFactory objects for Dagger, passing each one a
 * SupportRepository taken from the stored Provider. get hands the provider's value to newInstance,
 * which callers holding a repository can also call directly.
 */
package io.dalnorio.rightcar.presentation.viewmodels.support_contacts;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.SupportRepository;

import javax.inject.Provider;

public final class SupportContactsLoadingViewModelFactory_Factory implements Factory<SupportContactsLoadingViewModelFactory> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  public SupportContactsLoadingViewModelFactory_Factory(
      Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public SupportContactsLoadingViewModelFactory get() {
    // The provider is read on every call, not once in the constructor, so each factory gets the
    // repository the provider returns at that time.
    return newInstance(supportRepositoryProvider.get());
  }

  public static SupportContactsLoadingViewModelFactory_Factory create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new SupportContactsLoadingViewModelFactory_Factory(supportRepositoryProvider);
  }

  public static SupportContactsLoadingViewModelFactory newInstance(
      SupportRepository supportRepository) {
    return new SupportContactsLoadingViewModelFactory(supportRepository);
  }
}
