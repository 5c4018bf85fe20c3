package io.dalnorio.rightcar.receivers.location_and_network

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/**
 * True when location is switched on in the system settings, whichever provider serves it.
 */
fun Context.isLocationEnabled(): Boolean {
    val locationManager =
        getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
    return LocationManagerCompat.isLocationEnabled(locationManager)
}
