/*
 * Supplies MapButtonsSettingsUseCase to the dependency graph as a Dagger Factory built from four
 * providers: a GatewayNew, a Repository, a PreferencesHelper and a UserPreferences. get reads each
 * provider once, in that order, and passes the results to newInstance, which calls the
 * constructor. MapButtonsViewModelFactory_Factory takes a provider of this use case and reads it
 * once for each MapButtonsViewModelFactory it builds.
 */
package io.dalnorio.rightcar.presentation.usecases;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.Repository;
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper;
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew;

import javax.inject.Provider;

/**
 * Each get() builds a new MapButtonsSettingsUseCase from the current provider values.
 */
public final class MapButtonsSettingsUseCase_Factory implements Factory<MapButtonsSettingsUseCase> {
  private final Provider<GatewayNew> gatewayNewProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public MapButtonsSettingsUseCase_Factory(Provider<GatewayNew> gatewayNewProvider, Provider<Repository> repositoryProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.gatewayNewProvider = gatewayNewProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public MapButtonsSettingsUseCase get() {
    // Provider order here must match the constructor parameter order; all four are distinct types,
    // so a swap would fail to compile rather than pass the wrong object.
    return newInstance(gatewayNewProvider.get(), repositoryProvider.get(), preferencesHelperProvider.get(), userPreferencesProvider.get());
  }

  public static MapButtonsSettingsUseCase_Factory create(Provider<GatewayNew> gatewayNewProvider, Provider<Repository> repositoryProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new MapButtonsSettingsUseCase_Factory(gatewayNewProvider, repositoryProvider, preferencesHelperProvider, userPreferencesProvider);
  }

  /**
   * Static path to the constructor, used by get.
   */
  public static MapButtonsSettingsUseCase newInstance(GatewayNew gatewayNew, Repository repository, PreferencesHelper preferencesHelper, UserPreferences userPreferences) {
    return new MapButtonsSettingsUseCase(gatewayNew, repository, preferencesHelper, userPreferences);
  }
}
