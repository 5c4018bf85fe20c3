/*
 * Sets up one Preferences DataStore per process, named "settings_inner", and adds two helpers: one
 * reads a key as a Flow with a default and one writes a single key.
 */
@file:JvmName("UserPreferencesKt")

package io.dalnorio.rightcar.data.repositories.local.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The delegate returns the same instance for every Context, so all callers share one file.
 */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore("settings_inner")

// Read errors fall back to empty preferences, so the default value is emitted
internal fun <T> DataStore<Preferences>.getValueFlow(key: Preferences.Key<T>, defaultValue: T): Flow<T> =
    data.catch {
        // Any exception other than IOException is rethrown to the collector.
        if (it is IOException) emit(emptyPreferences())
        else throw it
    }.map { prefs -> prefs[key] ?: defaultValue }

internal suspend fun <T> DataStore<Preferences>.setValue(key: Preferences.Key<T>, value: T) {
    // edit suspends until the change is committed, and it fails if the write fails.
    edit { prefs -> prefs[key] = value }
}
