package io.dalnorio.rightcar.data.repositories.remote.rest

data class NetworkResultNew <out T> (

    val data: T? = null,
    val failure: Failure? = null

) {
    /**
     * A result with null data and no failure is neither a success nor a failure.
     */
    val isSuccess = data != null && failure == null
    val isAuthError = failure?.errorStatus == 401
    val isTokenInvalidate = failure?.isTokenInvalidate() == true
    val isRentInvalidate = failure?.errorStatus == 422
    val isNetworkProblem =  failure?.isNetworkError == true
    /**
     * Means HTTP status 504, not Failure.isSocketTimeoutException.
     */
    private val isTimeoutError = failure?.errorStatus == 504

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
                    // Gives the text "null" when failure or its message is null.
                    failure?.errorMessage.toString()
                }
            }
        }
}
