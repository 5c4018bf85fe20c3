/*
 * Builds ServerNotificationsViewModelFactory objects for Dagger, passing each one the
 * NotificationRepository taken from the stored Provider. Every get call asks the provider again
 * and constructs a new factory, so whether the repository is shared across them depends on how
 * that provider is scoped.
 */
package io.dalnorio.rightcar.presentation.viewmodels.server_notifications;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.NotificationRepository;

import javax.inject.Provider;

public final class ServerNotificationsViewModelFactory_Factory implements Factory<ServerNotificationsViewModelFactory> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public ServerNotificationsViewModelFactory_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public ServerNotificationsViewModelFactory get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  public static ServerNotificationsViewModelFactory_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new ServerNotificationsViewModelFactory_Factory(notificationRepositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository.
   */
  public static ServerNotificationsViewModelFactory newInstance(
      NotificationRepository notificationRepository) {
    return new ServerNotificationsViewModelFactory(notificationRepository);
  }
}
