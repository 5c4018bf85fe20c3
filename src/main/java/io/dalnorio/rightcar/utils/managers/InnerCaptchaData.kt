/*
 * Holds the server's reCAPTCHA key and the app's latest captcha token or error, exposing them as a
 * result only once either one is non-blank.
 */
package io.dalnorio.rightcar.utils.managers

data class InnerCaptchaData(
    val serverCaptchaKey: String,
    private var applicationCaptchaResult: String? = null,
    private var applicationCaptchaErrorMessage: String? = null
) {
    fun getResultForServer(): ResultWithErrorData? {
        // Empty values count as absent, such as those that arrive from a null captcha result.
        if (applicationCaptchaResult.isNullOrBlank() && applicationCaptchaErrorMessage.isNullOrBlank()) return null
        return ResultWithErrorData(applicationCaptchaResult, applicationCaptchaErrorMessage)
    }

    fun clearValue() {
        applicationCaptchaResult = null
        applicationCaptchaErrorMessage = null
    }

    fun updateCaptchaErrorMessage(errorMessage: String) {
        // Setting an error leaves any earlier token in place, so both can be reported together.
        applicationCaptchaErrorMessage = errorMessage
    }

    fun updateCaptchaResult(resultToken: String) {
        applicationCaptchaResult = resultToken
    }
}
