/*
 * Creates RentalHistoryRepositoryImpl objects from a RestGateway, a GatewayNew, an AppRoomDatabase
 * and a PreferencesHelper. The four providers are kept as fields. get() resolves them in that
 * order on every call and forwards the values through newInstance to the constructor.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase;
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway;

import javax.inject.Provider;

public final class RentalHistoryRepositoryImpl_Factory implements Factory<RentalHistoryRepositoryImpl> {
  private final Provider<RestGateway> gatewayProvider;

  private final Provider<GatewayNew> gatewayNewProvider;

  private final Provider<AppRoomDatabase> appRoomDatabaseProvider;

  /**
   * Despite its name, this provider yields a PreferencesHelper, which becomes the last constructor
   * argument.
   */
  private final Provider<PreferencesHelper> preferencesProvider;

  public RentalHistoryRepositoryImpl_Factory(Provider<RestGateway> gatewayProvider,
      Provider<GatewayNew> gatewayNewProvider, Provider<AppRoomDatabase> appRoomDatabaseProvider,
      Provider<PreferencesHelper> preferencesProvider) {
    this.gatewayProvider = gatewayProvider;
    this.gatewayNewProvider = gatewayNewProvider;
    this.appRoomDatabaseProvider = appRoomDatabaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RentalHistoryRepositoryImpl get() {
    // Each call does four provider lookups and builds a new repository. If a provider itself
    // creates objects, each repository receives its own.
    return newInstance(gatewayProvider.get(), gatewayNewProvider.get(), appRoomDatabaseProvider.get(), preferencesProvider.get());
  }

  public static RentalHistoryRepositoryImpl_Factory create(Provider<RestGateway> gatewayProvider,
      Provider<GatewayNew> gatewayNewProvider, Provider<AppRoomDatabase> appRoomDatabaseProvider,
      Provider<PreferencesHelper> preferencesProvider) {
    return new RentalHistoryRepositoryImpl_Factory(gatewayProvider, gatewayNewProvider, appRoomDatabaseProvider, preferencesProvider);
  }

  /**
   * Static counterpart of get() for callers that already hold the four dependencies, so no
   * providers are consulted.
   */
  public static RentalHistoryRepositoryImpl newInstance(RestGateway gateway, GatewayNew gatewayNew,
      AppRoomDatabase appRoomDatabase, PreferencesHelper preferences) {
    return new RentalHistoryRepositoryImpl(gateway, gatewayNew, appRoomDatabase, preferences);
  }
}
