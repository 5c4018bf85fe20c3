package io.dalnorio.rightcar.di.scopes

import javax.inject.Qualifier

/**
 * Marks the String that names the app's SharedPreferences file.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PreferencesInfo
