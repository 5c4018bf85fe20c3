/*
 * Builds server URLs from BuildConfigUtils.baseUrl, and turns any Throwable from a remote call
 * into a NetworkResultNew whose Failure holds flags and parsed error fields. The two typed
 * wrappers only narrow T to Message or MessageNew and forward every argument to
 * failureFromThrowable. That function picks one Failure shape from the throwable's runtime type.
 * For an HttpException other than 500, the private convertErrorBody reads the error body with Gson
 * into an ErrorResponse, whose fields fill errorCode, errorStatus, errorMessage and errorName.
 * Some branches send a non-fatal report to CrashlyticsUtils before they build the result.
 */
package io.dalnorio.rightcar.data.repositories.remote

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.rest.ErrorResponse
import io.dalnorio.rightcar.data.repositories.remote.rest.Failure
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.MessageNew
import io.dalnorio.rightcar.domain.models.error.Reasons
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.exceptions.InnerAppException
import io.dalnorio.rightcar.utils.exceptions.ResponseFailException

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URL

import retrofit2.HttpException

import timber.log.Timber

fun getBaseUrl() = BuildConfigUtils.baseUrl

/**
 * Plain concatenation with no separator added, so baseUrl is expected to end in a slash; otherwise
 * its last segment and "api" run together.
 */
fun getFullUrlV1() = BuildConfigUtils.baseUrl + "api/v1/"

/**
 * Keeps only the protocol and host of the v1 URL, dropping any port and path, including the
 * api/v1/ suffix. Both go to the uri_pattern resource, with mDocumentPath appended straight onto
 * the host, so any separator must come from mDocumentPath or the pattern. URL throws
 * MalformedURLException if baseUrl can't be parsed.
 */
fun getFullDocumentPath(context: Context, mDocumentPath: String): String {
    val uri = URL(getFullUrlV1())
    return context.getString(R.string.uri_pattern, uri.protocol, uri.host + mDocumentPath)
}

/**
 * Built the same way as getFullDocumentPath, except that a null or empty mImagePath returns null
 * before any URL is parsed. Callers therefore get null rather than a path built from the host
 * alone.
 */
fun getFullImagePath(context: Context, mImagePath: String?): String? {
    if (mImagePath.isNullOrEmpty()) return null
    val uri = URL(getFullUrlV1())
    return context.getString(R.string.uri_pattern, uri.protocol,
            uri.host + mImagePath)
}

/**
 * Narrows T to Message and forwards all four arguments unchanged, so the result equals a direct
 * failureFromThrowable call.
 */
fun <T: Message> failureFromThrowableOld(
    throwable: Throwable?,
    isLazyFailure: Boolean = false,
    data: T? = null,
    reasons: Reasons? = null
): NetworkResultNew<T> = failureFromThrowable(throwable, isLazyFailure, data, reasons)

/**
 * Narrows T to MessageNew and otherwise behaves exactly like failureFromThrowableOld.
 */
fun <T: MessageNew> failureFromThrowableAnother(
    throwable: Throwable?,
    isLazyFailure: Boolean = false,
    data: T? = null,
    reasons: Reasons? = null
): NetworkResultNew<T> = failureFromThrowable(throwable, isLazyFailure, data, reasons)

/**
 * Wraps data unchanged in a failed NetworkResultNew. When isLazyFailure is true the throwable is
 * not inspected: all flags are false and all error fields null, with throwable and reasons stored
 * as given. Otherwise the when below takes the first matching type, so branch order matters
 * wherever one type extends another.
 */
fun <T> failureFromThrowable(
    throwable: Throwable?,
    isLazyFailure: Boolean = false,
    data: T? = null,
    reasons: Reasons? = null
): NetworkResultNew<T> = if (isLazyFailure) {
    NetworkResultNew(
        data,
        Failure(
            isNetworkError = false,
            isServerError = false,
            isSocketTimeoutException = false,
            isJsonSyntaxException = false,
            errorCode = null,
            errorStatus = null,
            errorBody = null,
            errorMessage = null,
            errorName = null,
            throwable = throwable,
            reasons = reasons
        )

    )
} else {
    when(throwable) {
        // A null throwable gives the same all-false Failure as the lazy path.
        null ->
            NetworkResultNew(
                data,
                Failure(
                    isNetworkError = false,
                    isServerError = false,
                    isSocketTimeoutException = false,
                    isJsonSyntaxException = false,
                    errorCode = null,
                    errorStatus = null,
                    errorBody = null,
                    errorMessage = null,
                    errorName = null,
                    throwable = throwable,
                    reasons = reasons
                ),
            )

        // SocketTimeoutException is an IOException, so it has to be matched first
        is SocketTimeoutException -> {
            // A timeout sets only isSocketTimeoutException; isNetworkError stays false even though
            // the exception is an IOException.
            NetworkResultNew(
                data,
                Failure(
                    isNetworkError = false,
                    isServerError = false,
                    isSocketTimeoutException = true,
                    isJsonSyntaxException = false,
                    errorCode = null,
                    errorStatus = null,
                    errorBody = null,
                    errorMessage = null,
                    errorName = null,
                    throwable = throwable,
                    reasons = reasons
                ),
            )
        }

        is IOException -> {
            // Any other IOException, such as a refused connection, is reported as a network error
            // with no error fields.
            NetworkResultNew(
                data,
                Failure(
                    isNetworkError = true,
                    isServerError = false,
                    isSocketTimeoutException = false,
                    isJsonSyntaxException = false,
                    errorCode = null,
                    errorStatus = null,
                    errorBody = null,
                    errorMessage = null,
                    errorName = null,
                    throwable = throwable,
                    reasons = reasons
                ),
            )
        }

        is HttpException -> {
            // Only a 500 sets isServerError to true. All other HTTP codes leave it false and are
            // told apart by the parsed error fields.
            when(throwable.code()) {
                // A 500 is handled without reading the error body, so no ErrorResponse fields are
                // filled.
                500 -> {
                    // Reports a non-fatal with the exception's string form; the result is still
                    // returned normally afterwards.
                    CrashlyticsUtils.sendThrowableNonFatal("errorResponse 500 when $throwable")
                    // Unlike every other branch, reasons is set to null here, so a reasons
                    // argument passed in is dropped for a 500.
                    NetworkResultNew(
                        data,
                        Failure(
                            isNetworkError = false,
                            isServerError = true,
                            isSocketTimeoutException = false,
                            isJsonSyntaxException = false,
                            errorCode = null,
                            errorStatus = null,
                            errorBody = null,
                            errorMessage = null,
                            errorName = null,
                            throwable = throwable,
                            reasons = null
                        ),
                    ) }
                else -> {
                    // Parsing reads the error body's character stream, so the body handed on as
                    // errorBody below has already been consumed.
                    val errorResponse = convertErrorBody(throwable)
                    // Null when the response or error body is missing or when parsing throws. The
                    // failure then holds only the throwable and reasons, after a non-fatal report.
                    if (errorResponse == null) {
                        CrashlyticsUtils.sendThrowableNonFatal("errorResponse is null when $throwable")
                        NetworkResultNew(
                            data,
                            Failure(
                                isNetworkError = false,
                                isServerError = false,
                                isSocketTimeoutException = false,
                                isJsonSyntaxException = false,
                                errorCode = null,
                                errorStatus = null,
                                errorBody = null,
                                errorMessage = null,
                                errorName = null,
                                throwable = throwable,
                                reasons = reasons
                            ),
                        )
                    } else {
                        // Example: a 404 whose body parses to an ErrorResponse with code and
                        // message set gives isServerError false, those values copied across, and
                        // the response's raw error body.
                        NetworkResultNew(
                            data,
                            Failure(
                                isNetworkError = false,
                                isServerError = false,
                                isSocketTimeoutException = false,
                                isJsonSyntaxException = false,
                                errorCode = errorResponse.code,
                                errorStatus = errorResponse.status,
                                errorBody = throwable.response()?.errorBody(),
                                errorMessage = errorResponse.message,
                                errorName = errorResponse.name,
                                throwable = throwable,
                                reasons = reasons
                            ),
                        )
                    }
                }
            }
        }

        is JsonSyntaxException -> {
            // Sends the exception object itself rather than a message string, unlike the 500 and
            // null-body reports.
            CrashlyticsUtils.sendThrowableNonFatal(throwable)
            // errorMessage and errorName are empty strings here, not null, so a null check on them
            // does not pick out this case.
            NetworkResultNew(
                data,
                Failure(
                    isNetworkError = false,
                    isServerError = false,
                    isSocketTimeoutException = false,
                    isJsonSyntaxException = true,
                    errorCode = null,
                    errorStatus = null,
                    errorBody = null,
                    errorMessage = "",
                    errorName = "",
                    throwable = throwable,
                    reasons = reasons
                ),
            )}

        is ResponseFailException -> {
            // Takes code and message from the exception itself; errorStatus, errorName and
            // errorBody stay null.
            NetworkResultNew(
                data,
                Failure(
                    isNetworkError = false,
                    isServerError = false,
                    isSocketTimeoutException = false,
                    isJsonSyntaxException = false,
                    errorCode = throwable.code,
                    errorStatus = null,
                    errorBody = null,
                    errorMessage = throwable.message,
                    errorName = null,
                    throwable = throwable,
                    reasons = reasons
                ),
            )
        }

        is InnerAppException -> {
            // Built the same way as the ResponseFailException branch, reading code and message
            // from the exception.
            NetworkResultNew(
                data,
                Failure(
                    isNetworkError = false,
                    isServerError = false,
                    isSocketTimeoutException = false,
                    isJsonSyntaxException = false,
                    errorCode = throwable.code,
                    errorStatus = null,
                    errorBody = null,
                    errorMessage = throwable.message,
                    errorName = null,
                    throwable = throwable,
                    reasons = reasons
                ),
            )
        }

        else -> {
            // Any other throwable, for example an IllegalStateException, keeps only the throwable
            // and reasons, with all flags false and all error fields null.
            NetworkResultNew(
                data,
                Failure(
                    isNetworkError = false,
                    isServerError = false,
                    isSocketTimeoutException = false,
                    isJsonSyntaxException = false,
                    errorCode = null,
                    errorStatus = null,
                    errorBody = null,
                    errorMessage = null,
                    errorName = null,
                    throwable = throwable,
                    reasons = reasons
                ),
            )
        }
    }
}


/**
 * Parses the HTTP error body as JSON into ErrorResponse, using a new Gson instance on each call.
 */
private fun convertErrorBody(throwable: HttpException): ErrorResponse? {
    return try {
        // The !! turns a missing response, error body or stream into a NullPointerException. The
        // catch below converts that to null, along with any Gson parse error.
        throwable.response()?.errorBody()?.charStream()?.let {
            Gson().fromJson(it, ErrorResponse::class.java)
        }!!
    } catch (exception: Exception) {
        // Logs at error level through Timber and returns null; the exception is not rethrown.
        Timber.e("convertErrorBody exception = $exception")
        null
    }
}
