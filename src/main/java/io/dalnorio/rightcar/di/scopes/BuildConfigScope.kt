package io.dalnorio.rightcar.di.scopes

import javax.inject.Qualifier

/**
 * Marks the String that holds the base URL of the backend API.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BuildConfigScope
