/*
 * Builds RepositoryImpl objects from an AppRoomDatabase and a PreferencesHelper. The two
 * providers, held in underscore-prefixed fields, are resolved on each get() call and passed to
 * newInstance, which invokes the constructor.
 */
package io.dalnorio.rightcar.data.repositories;

import dagger.internal.Factory;

import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase;
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper;

import javax.inject.Provider;

public final class RepositoryImpl_Factory implements Factory<RepositoryImpl> {
  /**
   * The underscore prefix matches the constructor parameter names, and the final field is never
   * reassigned after construction.
   */
  private final Provider<AppRoomDatabase> _appRoomDatabaseProvider;

  private final Provider<PreferencesHelper> _preferencesHelperProvider;

  public RepositoryImpl_Factory(Provider<AppRoomDatabase> _appRoomDatabaseProvider,
      Provider<PreferencesHelper> _preferencesHelperProvider) {
    this._appRoomDatabaseProvider = _appRoomDatabaseProvider;
    this._preferencesHelperProvider = _preferencesHelperProvider;
  }

  @Override
  public RepositoryImpl get() {
    // The database provider is asked first, then the preferences provider, and each call yields a
    // new RepositoryImpl.
    return newInstance(_appRoomDatabaseProvider.get(), _preferencesHelperProvider.get());
  }

  public static RepositoryImpl_Factory create(Provider<AppRoomDatabase> _appRoomDatabaseProvider,
      Provider<PreferencesHelper> _preferencesHelperProvider) {
    return new RepositoryImpl_Factory(_appRoomDatabaseProvider, _preferencesHelperProvider);
  }

  public static RepositoryImpl newInstance(AppRoomDatabase _appRoomDatabase,
      PreferencesHelper _preferencesHelper) {
    return new RepositoryImpl(_appRoomDatabase, _preferencesHelper);
  }
}
