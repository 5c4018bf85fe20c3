package io.dalnorio.rightcar.di.scopes

import javax.inject.Qualifier

/**
 * Marks the OkHttp Interceptor that records calls for the Chucker inspector.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ChuckInterceptor
