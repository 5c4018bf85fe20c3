package io.dalnorio.rightcar.di.scopes

import javax.inject.Qualifier

/**
 * Marks the String put in front of the auth token when it is stored.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TokenPrefix
