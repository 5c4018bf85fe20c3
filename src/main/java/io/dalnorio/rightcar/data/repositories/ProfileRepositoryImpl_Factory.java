/*
 * Supplies ProfileRepositoryImpl objects built from five dependencies: a RestGateway, a
 * GatewayNew, a PreferencesHelper, a UserPreferences and an AppRoomDatabase. create() or the
 * constructor stores the five providers. get() resolves all five when it is called and passes them
 * through newInstance to the repository constructor.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase;
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper;
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway;

import javax.inject.Provider;

public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<RestGateway> restGatewayProvider;

  private final Provider<GatewayNew> gatewayNewProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppRoomDatabase> appRoomDatabaseProvider;

  /**
   * Only stores the providers and resolves nothing, so a provider whose value cannot be produced
   * yet can still be passed in.
   */
  public ProfileRepositoryImpl_Factory(Provider<RestGateway> restGatewayProvider,
      Provider<GatewayNew> gatewayNewProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    this.restGatewayProvider = restGatewayProvider;
    this.gatewayNewProvider = gatewayNewProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appRoomDatabaseProvider = appRoomDatabaseProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // The providers are asked in constructor-parameter order, from the rest gateway to the
    // database. An exception from any of them propagates before the repository is built. Each call
    // builds a separate repository.
    return newInstance(restGatewayProvider.get(), gatewayNewProvider.get(), preferencesHelperProvider.get(), userPreferencesProvider.get(), appRoomDatabaseProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(Provider<RestGateway> restGatewayProvider,
      Provider<GatewayNew> gatewayNewProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    return new ProfileRepositoryImpl_Factory(restGatewayProvider, gatewayNewProvider, preferencesHelperProvider, userPreferencesProvider, appRoomDatabaseProvider);
  }

  /**
   * Builds the repository straight from values the caller already holds, with no providers
   * involved. The arguments reach the constructor in the same order.
   */
  public static ProfileRepositoryImpl newInstance(RestGateway restGateway, GatewayNew gatewayNew,
      PreferencesHelper preferencesHelper, UserPreferences userPreferences,
      AppRoomDatabase appRoomDatabase) {
    return new ProfileRepositoryImpl(restGateway, gatewayNew, preferencesHelper, userPreferences, appRoomDatabase);
  }
}
