/*
 * Wraps suspend API calls into NetworkResultNew results for repositories that extend this class.
 * Each of the four wrappers switches to the IO dispatcher and checks connectivity with the stored
 * context. When offline, it returns a network-error Failure without invoking the call. Otherwise
 * it runs the call and judges success by its own rule: isSuccess, directions status and routes,
 * the success flag, or simply no exception. On failure it hands off to one of three failure
 * builders, attaching the response and its zero-status reasons only when isDataPut and
 * isReasonsPut ask for them.
 */
package io.dalnorio.rightcar.presentation.base

import android.content.Context
import io.dalnorio.rightcar.data.repositories.remote.failureFromThrowable
import io.dalnorio.rightcar.data.repositories.remote.failureFromThrowableAnother
import io.dalnorio.rightcar.data.repositories.remote.failureFromThrowableOld
import io.dalnorio.rightcar.data.repositories.remote.rest.Failure
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.MessageNew
import io.dalnorio.rightcar.domain.models.error.ErrorData
import io.dalnorio.rightcar.domain.models.google.GoogleDirectionsResponse
import io.dalnorio.rightcar.utils.exceptions.ResponseFailException
import io.dalnorio.rightcar.utils.location_and_network.hasInternetConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The context is used here only for the connectivity check that opens every wrapper.
 */
abstract class BaseRepository(private val appContext: Context) {

    /**
     * Перед вызовом api сервера, проверяет наличие интернета и возвращает ошибку, если нет соединения
     * Если успешно вернет объект класса реализующего Message
     */
    suspend fun <T : Message> safeApiCallOld(
        isLazyFailure: Boolean = false,
        isReasonsPut: Boolean = false,
        isDataPut: Boolean = false,
        apiCall: suspend () -> T
    ): NetworkResultNew<T> = withContext(Dispatchers.IO) {
        // Offline short-circuit: apiCall is never invoked, so no request is attempted and no
        // response data can be attached.
        if (!hasInternetConnection(appContext)) {
            return@withContext NetworkResultNew<T>(
                failure = Failure(isNetworkError = true)
            )
        } else {
            // Declared outside try so the catch block can still see the response. It stays null if
            // apiCall itself throws, and is set only when an exception occurs after the call has
            // returned.
            var dataForFailException: T? = null
            try {
                val response = apiCall()

                dataForFailException = response

                return@withContext if (response.isSuccess) {
                    NetworkResultNew(data = response)
                } else {
                    // isLazyFailure здесь не передается, используется значение по умолчанию
                    val responseFailException = response.getResponseFailException()
                    // A response that arrived but reports failure becomes a Failure. The
                    // response's own exception is used if it has one, otherwise a
                    // ResponseFailException built from its message.
                    failureFromThrowableOld(
                        responseFailException
                            ?: ResponseFailException(response.message),
                        data = if (isDataPut) response else null,
                        reasons = if (isReasonsPut) response.getReasonsWithOnlyZeroStatusItems() else null
                    )
                }
            } catch (e: Throwable) {
                // Reasons are extracted only when requested and when the captured response also
                // implements ErrorData; the is-check smart-casts it so
                // getReasonsWithOnlyZeroStatusItems can be called.
                val reasons = if (isReasonsPut && dataForFailException is ErrorData) {
                    dataForFailException.getReasonsWithOnlyZeroStatusItems()
                } else {
                    null
                }
                // Clears the captured response unless the caller asked for data, so
                // failureFromThrowableOld receives null by default.
                dataForFailException = if (isDataPut) dataForFailException else null

                return@withContext failureFromThrowableOld(e, isLazyFailure, dataForFailException, reasons)
            }
        }
    }

    /**
     * Успешный результат только при статусе OK и непустом списке маршрутов,
     * иначе ошибка с текстом error_message из ответа
     */
    suspend fun safeApiCallOldDirections(
        isLazyFailure: Boolean = false,
        isReasonsPut: Boolean = false,
        isDataPut: Boolean = false,
        apiCall: suspend () -> GoogleDirectionsResponse
    ): NetworkResultNew<GoogleDirectionsResponse> = withContext(Dispatchers.IO) {
        if (!hasInternetConnection(appContext)) {
            return@withContext NetworkResultNew(
                failure = Failure(isNetworkError = true)
            )
        } else {
            var dataForFailException: GoogleDirectionsResponse? = null
            try {
                val response = apiCall()

                dataForFailException = response

                // Both conditions are required: a response with an OK status but a null or empty
                // routes list still becomes a failure carrying error_message.
                return@withContext if (response.isStatusOk() && !response.routes.isNullOrEmpty()) {
                    NetworkResultNew(data = response)
                } else {
                    val responseFailException =  ResponseFailException(response.error_message)
                    NetworkResultNew(
                        failure = Failure(throwable = responseFailException)
                    )
                }
            } catch (e: Throwable) {
                // Same reasons rule as safeApiCallOld: only when isReasonsPut is set and the
                // captured directions response is also an ErrorData.
                val reasons = if (isReasonsPut && dataForFailException is ErrorData) {
                    dataForFailException.getReasonsWithOnlyZeroStatusItems()
                } else {
                    null
                }
                dataForFailException = if (isDataPut) dataForFailException else null

                return@withContext failureFromThrowableOld(e, isLazyFailure, dataForFailException, reasons)
            }
        }
    }

    /**
     * Перед вызовом api сервера, проверяет наличие интернета
     * Ошибка возвращается только если поле success == false
     */
    suspend fun <T : MessageNew> safeApiCall(
        isLazyFailure: Boolean = false,
        isDataPut: Boolean = false,
        apiCall: suspend () -> T
    ): NetworkResultNew<T> = withContext(Dispatchers.IO) {
        if (!hasInternetConnection(appContext)) {
            return@withContext NetworkResultNew<T>(
                failure = Failure(isNetworkError = true)
            )
        } else {
            var dataForFailException: T? = null
            try {
                val response = apiCall()

                dataForFailException = response

                // Comparing with false treats a null success as success. For example, success =
                // null or true yields data, and only an explicit false goes to the failure branch.
                return@withContext if (response.success != false) {
                    NetworkResultNew(data = response)
                } else {
                    // Here the response is attached only when isDataPut is set; reasons are always
                    // passed as null in this variant.
                    dataForFailException = if (isDataPut) response else null

                    // isLazyFailure здесь не передается, используется значение по умолчанию
                    val responseFailException = response.responseFailException
                    failureFromThrowableAnother(
                        responseFailException
                            ?: ResponseFailException(response.message),
                        data = dataForFailException,
                        reasons = null
                    )
                }
            } catch (e: Throwable) {
                // Keeps the captured response only if isDataPut is set; the thrown exception is
                // passed on together with the caller's isLazyFailure.
                dataForFailException = if (isDataPut) dataForFailException else null

                return@withContext failureFromThrowableAnother(
                    e,
                    isLazyFailure,
                    dataForFailException,
                    null
                )
            }
        }
    }

    /**
     * Не требует поля success и наследника Message:
     * любой полученный ответ считается успешным, ошибка только при исключении
     */
    suspend fun <T> safeApiCallNew(
        isLazyFailure: Boolean = false,
        isReasonsPut: Boolean = false,
        isDataPut: Boolean = false,
        apiCall: suspend () -> T
    ): NetworkResultNew<T> = withContext(Dispatchers.IO) {
        // This variant has no else branch: the early return makes the rest run only when a
        // connection is present.
        if (!hasInternetConnection(appContext)) {
            return@withContext NetworkResultNew<T>(
                failure = Failure(isNetworkError = true)
            )
        }
        var dataForFailException: T? = null
        try {
            val response = apiCall()
            dataForFailException = response
            // Any value returned by apiCall, including null when T is nullable, counts as success,
            // because there is no status field to inspect.
            return@withContext NetworkResultNew(data = response)
        } catch (e: Throwable) {
            // Reasons apply only when T happens to implement ErrorData and a response was captured
            // before the exception was thrown.
            val reasons = if (isReasonsPut && dataForFailException is ErrorData) {
                dataForFailException.getReasonsWithOnlyZeroStatusItems()
            } else {
                null
            }
            dataForFailException = if (isDataPut) dataForFailException else null

            // Unlike the other wrappers, exceptions here go through failureFromThrowable rather
            // than its Old or Another counterparts.
            return@withContext failureFromThrowable(e, isLazyFailure, dataForFailException, reasons)
        }
    }
}
