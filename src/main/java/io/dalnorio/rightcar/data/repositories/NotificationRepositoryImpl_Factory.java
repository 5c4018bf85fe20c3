/*
 * Builds NotificationRepositoryImpl objects on demand from a RestGateway and an AppRoomDatabase.
 * create() or the constructor stores the two providers, and each get() call asks both providers
 * for a value and passes the values through newInstance to the repository constructor.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase;
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway;

import javax.inject.Provider;

public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  /**
   * The provider is only held here, so the gateway is fetched when get() runs, not when this
   * factory is built.
   */
  private final Provider<RestGateway> gatewayProvider;

  private final Provider<AppRoomDatabase> appRoomDatabaseProvider;

  public NotificationRepositoryImpl_Factory(Provider<RestGateway> gatewayProvider,
      Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    this.gatewayProvider = gatewayProvider;
    this.appRoomDatabaseProvider = appRoomDatabaseProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    // Java evaluates arguments left to right, so the gateway provider is asked before the database
    // provider, and each call builds a new repository.
    return newInstance(gatewayProvider.get(), appRoomDatabaseProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(Provider<RestGateway> gatewayProvider,
      Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    return new NotificationRepositoryImpl_Factory(gatewayProvider, appRoomDatabaseProvider);
  }

  public static NotificationRepositoryImpl newInstance(RestGateway gateway,
      AppRoomDatabase appRoomDatabase) {
    return new NotificationRepositoryImpl(gateway, appRoomDatabase);
  }
}
