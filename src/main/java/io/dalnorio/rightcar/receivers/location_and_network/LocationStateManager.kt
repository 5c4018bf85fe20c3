/*
 * Reports to a callback when device location switches on or off while a lifecycle owner is
 * started, and only when the fine-location permission check on the activity passes. On start it
 * reports the current state, registers the broadcast receiver and attaches itself as the listener;
 * on stop it reverses both steps. lastValue suppresses repeats: starting enabled fires
 * callback(true), a second "enabled" broadcast fires nothing, and turning location off fires
 * callback(false).
 */
package io.dalnorio.rightcar.receivers.location_and_network

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.location.LocationManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.dalnorio.rightcar.extensions.isNullOrFalse
import io.dalnorio.rightcar.utils.permissions.isLocationPermissionFineGranted

class LocationStateManager(
    lifecycleOwner: LifecycleOwner,
    val context: Context,
    val callback: (Boolean) -> Unit,
    private val locationStateChangeReceiver: LocationStateChangeReceiver? = LocationStateChangeReceiver()
) : DefaultLifecycleObserver,
    LocationStateChangeReceiver.LocationStateChangeListener {

    /**
     * Null when the context is not an Activity; the permission check is then not satisfied and the
     * callback never fires.
     */
    private var activity: Activity? = context as? Activity

    // last reported state, so the callback only fires on changes
    private var lastValue: Boolean? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)

        // Checking before registering reports the state that may have changed while stopped,
        // because broadcasts are not received between onStop and onStart.
        checkLocationState()
        context.registerReceiver(
            locationStateChangeReceiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )
        locationStateChangeReceiver?.initLocationStateChangeListener(this)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        // Unregistering here matches the registration in onStart, so start and stop must stay
        // paired.
        context.unregisterReceiver(locationStateChangeReceiver)
        locationStateChangeReceiver?.releaseLocationStateChangeListener()
    }

    private fun checkLocationState() {
        onLocationStateChange(context.isLocationEnabled())
    }

    override fun onLocationStateChange(isEnabled: Boolean) {
        // lastValue survives stop and start, so restarting with an unchanged state does not fire
        // again.
        if (isEnabled != lastValue) {
            if (!activity?.isLocationPermissionFineGranted().isNullOrFalse()) {
                // lastValue is set only when the callback fires, so a change skipped because of
                // missing permission is reported on a later check once the permission passes.
                lastValue = isEnabled
                callback(isEnabled)
            }
        }
    }
}
