/*
 * Builds AboutUsViewModelFactory objects for Dagger from a preferences helper and a repository.
 * The constructor or create stores the two providers, and get resolves them and passes the results
 * to newInstance, which calls the constructor.
 */
package io.dalnorio.rightcar.presentation.activities.about_service.about_us;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.Repository;
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper;

import javax.inject.Provider;

public final class AboutUsViewModelFactory_Factory implements Factory<AboutUsViewModelFactory> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Repository> repositoryProvider;

  public AboutUsViewModelFactory_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Repository> repositoryProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AboutUsViewModelFactory get() {
    // Nothing is cached here: every get call produces a new AboutUsViewModelFactory, so sharing
    // one instance needs a scoped wrapper around this factory.
    return newInstance(preferencesHelperProvider.get(), repositoryProvider.get());
  }

  public static AboutUsViewModelFactory_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Repository> repositoryProvider) {
    return new AboutUsViewModelFactory_Factory(preferencesHelperProvider, repositoryProvider);
  }

  /** Proxies {@link AboutUsViewModelFactory#AboutUsViewModelFactory} */
  public static AboutUsViewModelFactory newInstance(
      PreferencesHelper preferencesHelper, Repository repository) {
    return new AboutUsViewModelFactory(preferencesHelper, repository);
  }
}
