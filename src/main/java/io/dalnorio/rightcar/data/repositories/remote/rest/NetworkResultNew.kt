/*
 * Wraps either data or a Failure from one request. The status flags are derived from the failure
 * once, when the object is built.
 */
package io.dalnorio.rightcar.data.repositories.remote.rest

import io.dalnorio.rightcar.constants.NetworkErrors

data class NetworkResultNew <out T> (

    val data: T? = null,
    val failure: Failure? = null

) {
    /**
     * With both data and failure null, this is false, and every failure flag is false as well.
     */
    val isSuccess = data != null && failure == null
    val isAuthError = failure?.errorStatus == NetworkErrors.ERROR_UNAUTHORIZED
    val isTokenInvalidate = failure?.isTokenInvalidate() == true
    val isRentInvalidate = failure?.errorStatus == NetworkErrors.ERROR_RENTAL_INVALIDATE
    val isNetworkProblem =  failure?.isNetworkError == true
    private val isTimeoutError = failure?.errorStatus == NetworkErrors.ERROR_GATEWAY_TIMEOUT

    val exceptionMessageForAnalytics: String
        get() {
            return when {
                isNetworkProblem -> {
                    "NetworkError"
                }
                isTimeoutError -> {
                    "TimeoutError"
                }
                else -> {
                    // With no failure, toString on the null message yields the text "null".
                    failure?.errorMessage.toString()
                }
            }
        }
}
