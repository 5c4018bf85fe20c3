/*
 * Root application module: it pulls in AppBindModule, binds three more interfaces to their Impls,
 * exposes App as the Context and builds the Room database from that Context.
 */
package io.dalnorio.rightcar.di.commonmodules

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import io.dalnorio.rightcar.App
import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.RepositoryImpl
import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelperImpl
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferencesImpl

@Module(
    includes = [
        AppBindModule::class
    ]
)
abstract class AppModule {

    @Binds
    abstract fun bindRepository(
        repositoryImpl: RepositoryImpl
    ): Repository

    @Binds
    abstract fun bindPreferencesHelper(
        preferencesHelperImpl: PreferencesHelperImpl
    ): PreferencesHelper

    @Binds
    abstract fun bindUserPreferences(
        userPreferences: UserPreferencesImpl
    ): UserPreferences

    /**
     * Requests for Context receive the App instance, so App itself must be bound in the component.
     * provideDatabase depends on this binding.
     */
    @Binds
    abstract fun getApplicationContext(app: App): Context

    companion object {
        /**
         * Unscoped, so Dagger calls getDatabase on each injection. Whether callers share one
         * database instance is decided inside getDatabase.
         */
        @Provides
        fun provideDatabase(context: Context): AppRoomDatabase {
            return AppRoomDatabase.getDatabase(context)
        }
    }
}
