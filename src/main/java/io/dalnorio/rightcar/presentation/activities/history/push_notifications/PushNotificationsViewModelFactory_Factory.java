/*
 * Builds PushNotificationsViewModelFactory objects from a Repository obtained through a
 * javax.inject provider. get asks the provider for a repository each time it runs and passes it to
 * newInstance. newInstance calls the constructor, so this class caches nothing and returns a fresh
 * factory on each call.
 */
package io.dalnorio.rightcar.presentation.activities.history.push_notifications;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.Repository;

import javax.inject.Provider;

public final class PushNotificationsViewModelFactory_Factory
    implements Factory<PushNotificationsViewModelFactory> {
  private final Provider<Repository> repositoryProvider;

  public PushNotificationsViewModelFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PushNotificationsViewModelFactory get() {
    return newInstance(repositoryProvider.get());
  }

  public static PushNotificationsViewModelFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new PushNotificationsViewModelFactory_Factory(repositoryProvider);
  }

  public static PushNotificationsViewModelFactory newInstance(Repository repository) {
    return new PushNotificationsViewModelFactory(repository);
  }
}
