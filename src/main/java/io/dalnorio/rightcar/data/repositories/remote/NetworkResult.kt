/*
 * Wraps the result of a remote call, which is either data or a Throwable, and sorts it once at
 * construction into a state code. App-level failures also get a result code and a message. The
 * init block must come before the flag properties, because Kotlin runs initializers in declaration
 * order. The message methods then turn the state into localized strings for the UI and paging
 * dialogs, or into fixed labels for analytics.
 */
package io.dalnorio.rightcar.data.repositories.remote

import android.content.Context
import com.google.gson.JsonSyntaxException
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.constants.NetworkErrors
import io.dalnorio.rightcar.domain.models.error.Reasons
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.exceptions.InnerAppException
import io.dalnorio.rightcar.utils.exceptions.ResponseFailException
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class NetworkResult<T>(
        val data: T? = null,
        val exception: Throwable? = null
) {
    /**
     * Builds a failure result with no data, so processing takes the state from the exception
     * alone.
     */
    constructor(exception: Throwable) : this(null, exception)

    companion object {
        private const val DATA_STATE = 1
        private const val BAD_DATA = 0
        private const val SERVER_ERROR_STATE = 2
        private const val BAD_NETWORK_STATE = 3
        private const val EXCEED_TIMEOUT_STATE = 4
    }

    var mData: T? = null

    /**
     * Starts as BAD_DATA, and an exception of an unmatched type leaves it there.
     */
    var mState = BAD_DATA

    /**
     * Stays 0 unless the exception is a ResponseFailException or an InnerAppException, the only
     * branches that copy a code.
     */
    var mResultCode: Int = 0

    var mException: Throwable? = null

    var resultMessage: String? = null

    var reasons: Reasons? = null

    // Has to run before the flags below are derived from the processed state
    init {
        processNetworkResult()
    }

    /**
     * A call with no exception but null data is in DATA_STATE, yet it is not a success.
     */
    val isSuccess: Boolean = mData != null && mException == null

    /**
     * Only app-level failures carry a code, so an HttpException with a forbidden status still
     * leaves this false.
     */
    val isTokenInvalidate: Boolean = !isSuccess && mResultCode == NetworkErrors.ERROR_FORBIDDEN

    val isNetworkException: Boolean = mState == BAD_NETWORK_STATE

    private val isNetworkProblem: Boolean = mState == BAD_NETWORK_STATE || mState == EXCEED_TIMEOUT_STATE

    /**
     * For BAD_DATA and DATA_STATE this returns the stored message, or an empty string when there
     * is none, as for unmatched exceptions.
     */
    fun exceptionToMessage(context: Context): String = when (mState) {
        BAD_NETWORK_STATE -> context.getString(R.string.error_internet_connection)
        SERVER_ERROR_STATE -> context.getString(R.string.error_bad_server)
        EXCEED_TIMEOUT_STATE -> context.getString(R.string.error_timeout_connection)

        else -> resultMessage ?: ""
    }

    /**
     * Network and timeout problems get a title and a body, while every other state has a null
     * title and reuses exceptionToMessage.
     */
    fun getExceptionMessageForPaging(context: Context): Pair<String?, String> =
            if (isNetworkProblem) {
                Pair(
                        first = context.resources.getString(R.string.bottom_dialog_error_not_internet_connection_title),
                        second = context.resources.getString(R.string.bottom_dialog_error_not_internet_connection_content)
                )
            } else {
                Pair(first = null, second = exceptionToMessage(context))
            }

    /**
     * An unmatched exception reports "0", because no result code was stored for it.
     */
    fun getExceptionMessageForAnalytics(): String = when (mState) {
        BAD_NETWORK_STATE -> "NetworkError"
        SERVER_ERROR_STATE -> "ServerError"
        EXCEED_TIMEOUT_STATE -> "TimeoutError"
        else -> mResultCode.toString()
    }

    private fun processNetworkResult() {
        if (exception == null) {
            mData = data
            mState = DATA_STATE
        } else {
            mData = data
            mException = exception

            when (exception) {
                is HttpException -> {
                    mState = SERVER_ERROR_STATE
                }
                is SocketTimeoutException -> {
                    // SocketTimeoutException is a subtype of IOException, so this branch must come
                    // first or timeouts would be reported as a bad network.
                    mState = EXCEED_TIMEOUT_STATE
                }
                is IOException -> {
                    mState = BAD_NETWORK_STATE
                }
                is ResponseFailException -> {
                    mState = BAD_DATA
                    mResultCode = exception.code
                    resultMessage = exception.message
                }
                is InnerAppException -> {
                    mState = BAD_DATA
                    mResultCode = exception.code
                    resultMessage = exception.message

                }
                is JsonSyntaxException -> {
                    // Malformed JSON counts as a server error and is also reported as a non-fatal.
                    CrashlyticsUtils.sendThrowableNonFatal(exception)
                    mState = SERVER_ERROR_STATE
                }
                else -> {
                    // The state stays BAD_DATA and no message is set, so the user sees an empty
                    // string.
                    CrashlyticsUtils.sendThrowableNonFatal("unhandled exception = $exception")
                }
            }
        }
    }
}
