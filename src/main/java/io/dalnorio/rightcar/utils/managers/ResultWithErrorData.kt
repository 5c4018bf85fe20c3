/*
 * An immutable pair of an optional token and an optional error message, and either part may be
 * null.
 */
package io.dalnorio.rightcar.utils.managers

data class ResultWithErrorData(private val resultToken: String? = null, private val resultErrorMessage: String? = null) {
    fun getErrorMessage() = resultErrorMessage

    fun getResultToken() = resultToken
}
