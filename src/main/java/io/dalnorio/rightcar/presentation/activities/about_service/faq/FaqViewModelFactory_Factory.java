/*
 * Supplies FaqViewModelFactory instances to Dagger, built from a preferences helper and a
 * repository. The constructor and create only store the two providers; get reads them on each call
 * and passes the values to newInstance, which calls the constructor.
 */
package io.dalnorio.rightcar.presentation.activities.about_service.faq;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.Repository;
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper;

import javax.inject.Provider;

public final class FaqViewModelFactory_Factory implements Factory<FaqViewModelFactory> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Repository> repositoryProvider;

  public FaqViewModelFactory_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Repository> repositoryProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FaqViewModelFactory get() {
    return newInstance(preferencesHelperProvider.get(), repositoryProvider.get());
  }

  public static FaqViewModelFactory_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Repository> repositoryProvider) {
    return new FaqViewModelFactory_Factory(preferencesHelperProvider, repositoryProvider);
  }

  /** Proxies {@link FaqViewModelFactory#FaqViewModelFactory} */
  public static FaqViewModelFactory newInstance(
      PreferencesHelper preferencesHelper, Repository repository) {
    // newInstance takes ready values instead of providers, so callers that already hold both
    // dependencies can build the factory directly.
    return new FaqViewModelFactory(preferencesHelper, repository);
  }
}
