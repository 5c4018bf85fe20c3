/*
 * Runs a SafetyNet reCAPTCHA check tied to the given activity and sends the outcome to exactly one
 * of three callbacks. Success needs a non-blank token, and an empty token is reported as a
 * failure. Task failures become a readable message, and cancellation passes no data.
 */
package io.dalnorio.rightcar.utils.managers.captcha

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import timber.log.Timber

class CaptchaManager(private val activity: Activity) {

    fun shutDown() {
    }

    fun generateCaptcha(
        requestKey: String,
        onSuccessListener: (token: String) -> Unit,
        onFailureListener: (error: String) -> Unit,
        onCanceledListener: () -> Unit
    ) {
        // Every call starts a new verification for the given key. Nothing is cached between calls.
        SafetyNet.getClient(activity).verifyWithRecaptcha(requestKey)
            .addOnSuccessListener {
                // The response is read through a safe call, so a missing response gives a null
                // token, which is then handled as blank.
                val tokenResult = it?.tokenResult

                // The !! below cannot throw, because this check already rules out null.
                if (tokenResult.isNullOrBlank().not()) {
                    Timber.e("CaptchaManager generateCaptcha addOnSuccessListener success")
                    onSuccessListener(tokenResult!!)
                } else {
                    // An empty token is sent to Crashlytics as a non-fatal. Failures from the task
                    // itself, handled below, are only logged.
                    CrashlyticsUtils.sendThrowableNonFatal(Throwable("Recaptcha tokenResult isEmpty"))
                    onFailureListener("Recaptcha tokenResult isEmpty")
                    Timber.e("CaptchaManager generateCaptcha addOnSuccessListener error: Recaptcha tokenResult isEmpty")
                }

            }
            .addOnFailureListener { e ->
                val errorMessage = if (e is ApiException) {
                    // For an ApiException, the caller gets the name of the status code, for
                    // example NETWORK_ERROR, instead of the exception message.
                    CommonStatusCodes.getStatusCodeString(e.statusCode)
                } else {
                    e.message ?: "captcha error"
                }
                Timber.e("CaptchaManager generateCaptcha addOnFailureListener error: $errorMessage")
                onFailureListener(errorMessage)
            }
            .addOnCanceledListener {
                Timber.e("CaptchaManager generateCaptcha addOnCanceledListener")
                onCanceledListener()
            }
    }
}
