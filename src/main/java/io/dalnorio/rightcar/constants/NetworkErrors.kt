/*
 * Names HTTP status codes as compile-time constants in one object, so that callers compare
 * response codes against named values.
 */
package io.dalnorio.rightcar.constants

object NetworkErrors {
    const val ERROR_INVALIDATE_VERSION_CODE = 426
    const val ERROR_SERVICE_UNAVAILABLE = 503
    const val ERROR_BAD_GATEWAY = 502
    const val ERROR_GATEWAY_TIMEOUT = 504
    const val ERROR_RENTAL_INVALIDATE = 422
    const val ERROR_FORBIDDEN = 403
    const val ERROR_UNAUTHORIZED = 401
}
