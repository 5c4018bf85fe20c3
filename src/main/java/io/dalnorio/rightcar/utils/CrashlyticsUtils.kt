/*
 * Sends non-fatal errors to both the Timber log and Firebase Crashlytics, and tags reports with a
 * user id.
 */
package io.dalnorio.rightcar.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsUtils {
    companion object {

        fun sendThrowableNonFatal(e: Throwable) {
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        fun sendThrowableNonFatal(string: String) {
            // Blank messages are dropped, and any other message is wrapped in a Throwable whose
            // stack trace points here.
            if (string.isNotBlank()) {
                sendThrowableNonFatal(Throwable(string))
            }
        }

        fun setUserId(userId: String) {
            FirebaseCrashlytics.getInstance().setUserId(userId)
        }
    }
}
