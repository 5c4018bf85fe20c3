package io.dalnorio.rightcar.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import io.dalnorio.rightcar.extensions.map.LatLngNew

/**
 * The user's location for a map screen. getMyLocation asks for the current location once and
 * hands it to updateLocationFunc (the map centres on it); the periodic updates started by
 * initLocation go to startLocationFunc (only the location mark moves). Updates pause with the
 * screen and resume with it while isRequestingLocationUpdates is set. Without location permission
 * nothing is requested.
 */
class MapLocationManager(
    private val mActivity: FragmentActivity,
    private val updateLocationFunc: (LatLngNew?) -> Unit,
    private val startLocationFunc: (LatLngNew?) -> Unit,
) {

    /**
     * Saved and restored by the map screens with their state.
     */
    var isRequestingLocationUpdates = false

    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(mActivity)

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            startLocationFunc.invoke(locationResult.lastLocation?.toLatLngNew())
        }
    }

    private var isUpdatesStarted = false

    fun initLocation() {
        isRequestingLocationUpdates = true
        startLocationUpdates(mActivity)
    }

    fun onMapFragmentResume(activity: FragmentActivity) {
        if (isRequestingLocationUpdates) startLocationUpdates(activity)
    }

    fun onMapFragmentPause() {
        stopLocationUpdates()
    }

    @SuppressLint("MissingPermission")
    fun getMyLocation(activity: FragmentActivity) {
        if (!isLocationPermissionGranted(activity)) return
        fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
            .addOnSuccessListener(activity) { location: Location? ->
                updateLocationFunc.invoke(location?.toLatLngNew())
            }
            .addOnFailureListener(activity) { CrashlyticsUtils.sendThrowableNonFatal(it) }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates(activity: FragmentActivity) {
        if (isUpdatesStarted || !isLocationPermissionGranted(activity)) return
        isUpdatesStarted = true
        fusedLocationClient.requestLocationUpdates(
            createLocationRequest(),
            locationCallback,
            Looper.getMainLooper()
        )
    }

    private fun stopLocationUpdates() {
        if (!isUpdatesStarted) return
        isUpdatesStarted = false
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    private fun isLocationPermissionGranted(activity: FragmentActivity): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    private fun Location.toLatLngNew() = LatLngNew(latitude, longitude)
}
