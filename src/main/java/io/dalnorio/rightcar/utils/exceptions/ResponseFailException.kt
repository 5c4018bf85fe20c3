/*
 * Runtime exception with a numeric code; a null or non-numeric status string becomes -1.
 */
package io.dalnorio.rightcar.utils.exceptions

class ResponseFailException(message: String?, val code: Int = 0) : java.lang.RuntimeException(message) {

    constructor(message: String?, status: String?) : this(message, status?.toIntOrNull() ?: -1)
}
