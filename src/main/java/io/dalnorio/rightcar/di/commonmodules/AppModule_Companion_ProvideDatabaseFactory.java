/*
 * Supplies the app's Room database by taking a Context from its provider and passing it to the
 * companion module's provideDatabase, so the database is built from whatever Context the graph
 * binds.
 */
package io.dalnorio.rightcar.di.commonmodules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideDatabaseFactory implements Factory<AppRoomDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppRoomDatabase get() {
    // Reads the Context provider on every call and keeps nothing, so any reuse of one database
    // comes from scoping elsewhere in the graph.
    return provideDatabase(contextProvider.get());
  }

  public static AppModule_Companion_ProvideDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideDatabaseFactory(contextProvider);
  }

  public static AppRoomDatabase provideDatabase(Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so no caller ever receives a null database.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideDatabase(context));
  }
}
