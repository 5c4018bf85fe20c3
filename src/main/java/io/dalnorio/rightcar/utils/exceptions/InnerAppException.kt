package io.dalnorio.rightcar.utils.exceptions

/**
 * An error raised by the app itself rather than by the server; the message is shown to the user.
 */
class InnerAppException(message: String?, val code: Int = 0) : java.lang.RuntimeException(message)
