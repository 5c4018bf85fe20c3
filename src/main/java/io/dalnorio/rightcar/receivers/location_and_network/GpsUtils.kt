/*
 * Makes sure device location is switched on before location-based features run. A high-accuracy
 * location settings request is built once per instance and checked through the Play Services
 * settings client. When the check fails but can be resolved, the system dialog is launched on the
 * hosting activity. When the GPS provider is already on, the check is skipped and the callback
 * answers at once.
 */
package io.dalnorio.rightcar.receivers.location_and_network

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import android.widget.Toast
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import io.dalnorio.rightcar.constants.GPS_REQUEST_ENABLE
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * The context must be an Activity, because the task listeners and the resolution dialog are cast
 * to Activity.
 */
class GpsUtils(
    private val context: Context
) {

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    private val settingsClient: SettingsClient? =
        LocationServices.getSettingsClient(context)

    /**
     * High accuracy with a 10-second interval (TimeUnit.SECONDS.toMillis(10) = 10000 ms) is only
     * the requirement being checked; no location updates are requested here.
     */
    private val locationSettingsRequest: LocationSettingsRequest? =
        LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, TimeUnit.SECONDS.toMillis(10))
            .build()
            .run {
                LocationSettingsRequest.Builder()
                    .addLocationRequest(this)
                    .also { it.setAlwaysShow(true) }
                    .build()
            }

    /**
     * The callback may run synchronously with true, or later on the activity when the settings
     * check succeeds; it is never called with false.
     */
    fun turnGPSOn(
        onGpsListener: ((isEnabled: Boolean) -> Unit)? = null
    ) {
        // in case of gps already enabled, then immediately return:
        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
            onGpsListener?.invoke(true)
            return
        } else {
            // If the request is null, the method returns without calling the listener.
            val request = locationSettingsRequest ?: return
            settingsClient
                ?.checkLocationSettings(request)
                ?.addOnSuccessListener(context as Activity) {
                    // A failure never invokes the listener. The outcome of a resolution reaches
                    // the activity's onActivityResult under request code GPS_REQUEST_ENABLE.
                    onGpsListener?.invoke(true)
                }?.addOnFailureListener(context as Activity) { e ->
                    when ((e as ApiException).statusCode) {
                        // The resolution dialog lets the user turn location on; the activity must
                        // handle GPS_REQUEST_ENABLE to learn the answer.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                            try {
                                val rae = e as ResolvableApiException
                                rae.startResolutionForResult(context as Activity, GPS_REQUEST_ENABLE)
                            } catch (sie: IntentSender.SendIntentException) {
                                Timber.e("PendingIntent unable to execute request.")
                            }
                        // This status cannot be fixed from a dialog, so the user is told through a
                        // long toast to change it in Settings. Other status codes are ignored.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            Timber.e("Location settings are inadequate, and cannot be fixed here. Fix in Settings.")
                            Toast
                                .makeText(
                                    context,
                                    "Location settings are inadequate, and cannot be fixed here. Fix in Settings.",
                                    Toast.LENGTH_LONG
                                )
                                .show()
                        }
                    }
                }
        }
    }
}
