/*
 * Describes one failed request: boolean flags mark the kind of failure, and nullable fields carry
 * the codes, body, text, cause and reasons. The two message methods turn those flags into text
 * from string resources. When no flag is set, they fall back to errorMessageText.
 */
package io.dalnorio.rightcar.data.repositories.remote.rest

import android.content.Context
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.constants.NetworkErrors
import io.dalnorio.rightcar.domain.models.error.Reasons
import okhttp3.ResponseBody

data class Failure (

    val isNetworkError: Boolean = false,
    val isServerError: Boolean = false,
    val isSocketTimeoutException: Boolean = false,
    val isJsonSyntaxException: Boolean = false,

    val errorCode: Int? = null,
    val errorStatus: Int? = null,
    val errorBody: ResponseBody? = null,
    val errorMessage: String? = null,
    val errorName: String? = null,
    val throwable: Throwable? = null,
    val reasons: Reasons? = null
) {

    /**
     * True when either errorStatus or errorCode equals NetworkErrors.ERROR_FORBIDDEN, so a match
     * in one field is enough.
     */
    fun isTokenInvalidate(): Boolean {
        return this.errorStatus == NetworkErrors.ERROR_FORBIDDEN || this.errorCode == NetworkErrors.ERROR_FORBIDDEN
    }

    /**
     * Prefers errorMessage, then errorName, else an empty string; a null message with a set name
     * gives the name.
     */
    val errorMessageText: String
        get() = when {
            errorMessage != null -> errorMessage
            errorName != null -> errorName
            else -> ""
        }


    fun getExceptionMessage(context: Context): ErrorMessageData {
        // Branches are checked in order, so the first true flag wins: with network and server both
        // set, the no-connection text is used. Only that network case fills a title.
        return when {
            isNetworkError -> {
                ErrorMessageData(
                    context.resources.getString(R.string.bottom_dialog_error_not_internet_connection_title),
                    context.resources.getString(R.string.bottom_dialog_error_not_internet_connection_content)
                )
            }
            isSocketTimeoutException -> {
                ErrorMessageData(null, context.getString(R.string.error_timeout_connection))
            }
            isServerError -> {
                ErrorMessageData(null, context.getString(R.string.error_bad_server))
            }
            // Malformed JSON gets the same bad-server text as a server error.
            isJsonSyntaxException -> {
                ErrorMessageData(null, context.getString(R.string.error_bad_server))
            }
            else -> {
                // No flag is set, so this uses errorMessageText, which may be empty.
                ErrorMessageData(null, errorMessageText)
            }
        }
    }

    fun getExceptionMessageForPaging(context: Context): ErrorMessageData {
        // Checks the same flags in the same order and builds the same messages as
        // getExceptionMessage.
        return when {
            isNetworkError -> {
                ErrorMessageData(
                    context.resources.getString(R.string.bottom_dialog_error_not_internet_connection_title),
                    context.resources.getString(R.string.bottom_dialog_error_not_internet_connection_content)
                )
            }
            isSocketTimeoutException -> {
                ErrorMessageData(null, context.getString(R.string.error_timeout_connection))
            }
            isServerError -> {
                ErrorMessageData(null, context.getString(R.string.error_bad_server))
            }
            isJsonSyntaxException -> {
                ErrorMessageData(null, context.getString(R.string.error_bad_server))
            }
            else -> {
                ErrorMessageData(null, errorMessageText)
            }
        }
    }
}
