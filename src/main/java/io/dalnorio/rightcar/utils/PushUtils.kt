/*
 * Fetches the Firebase Cloud Messaging registration token once Google Play services is confirmed
 * present and current, and reports the token or an error through the caller's callbacks. The
 * availability check runs first, on the IO dispatcher. If the check fails, it has already reported
 * the problem or shown a resolution dialog, and no token is requested. The token arrives later
 * through a Task listener, so generateTokenPush can return before either callback fires.
 */
package io.dalnorio.rightcar.utils

import android.app.Activity
import android.widget.Toast
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Request code passed with the Play services resolution dialog, so the activity result can be
 * matched to that dialog.
 */
const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

suspend fun generateTokenPush(
    activity: Activity,
    onTokenReceivedCallback: (String) -> Unit,
    onErrorCallback: (String) -> Unit
) = withContext(Dispatchers.IO) {
    // check PlayServices installed && version
    if (activity.checkPlayServices(onErrorCallback)) {
        // Only the listener registration happens inside withContext. On success the listener
        // passes task.result to the caller; on failure it reports the exception text and returns
        // early.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    onErrorCallback("Fetching FCM registration token failed, ${task.exception}")
                    return@OnCompleteListener
                }
                // Get new FCM registration token
                val token = task.result
                onTokenReceivedCallback(token)
            })
    }
}

/**
 * Returns true only for ConnectionResult.SUCCESS. A user-resolvable problem shows the resolution
 * dialog. Any other problem is reported, shown as a toast, and finishes the activity.
 */
private fun Activity.checkPlayServices(onErrorCallback: (String) -> Unit): Boolean {
    val apiAvailability = GoogleApiAvailability.getInstance()
    val playResultCode =
        apiAvailability.isGooglePlayServicesAvailable(this)
    if (playResultCode != ConnectionResult.SUCCESS) {
        if (apiAvailability.isUserResolvableError(playResultCode)) {
            try {
                apiAvailability.getErrorDialog(
                    this,
                    playResultCode,
                    PLAY_SERVICES_RESOLUTION_REQUEST
                )?.show()
            } catch (e: Exception) {
                onErrorCallback(e.toString())
            }
        } else {
            val msg = "device is not supported. version = ${apiAvailability.getClientVersion(this)}"
            onErrorCallback(msg)
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            finish()
        }
        return false
    }
    return true
}

private fun initFirebaseInstallations() {
    FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            Timber.e("Installations: Installation ID: ${task.result}")
        } else {
            Timber.e("Installations: Unable to get Installation ID")
        }
    }
}
