package io.dalnorio.rightcar.di.scopes

import javax.inject.Qualifier

/**
 * Marks the OkHttp Interceptor that adds the app headers and the auth token to each request.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TokenInterceptor
