/*
 * Relays system location-provider change broadcasts to one registered listener, reporting whether
 * location is now enabled. The owner attaches the listener after registering the receiver and
 * detaches it when unregistering.
 */
package io.dalnorio.rightcar.receivers.location_and_network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import timber.log.Timber

class LocationStateChangeReceiver : BroadcastReceiver() {

    /**
     * At most one listener is held; a second init replaces the first, and broadcasts arriving
     * while it is null are dropped.
     */
    private var mListener: LocationStateChangeListener? = null

    fun initLocationStateChangeListener(locationStateChangeListener: LocationStateChangeListener) {
        Timber.e("initLocationStateChangeListener")
        mListener = locationStateChangeListener
        Timber.e(mListener.toString())
    }

    interface LocationStateChangeListener {
        fun onLocationStateChange(isEnabled: Boolean)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {
            val action = intent.action
            Timber.e("action = $action")
            // Other actions are ignored. The broadcast carries no on/off value, so the current
            // state is read from the context instead.
            if (action == LocationManager.PROVIDERS_CHANGED_ACTION) {
                val isEnabled = context.isLocationEnabled()
                Timber.e("LocationStateChangeReceiver isEnabled = $isEnabled")
                mListener?.onLocationStateChange(isEnabled)
            }
        }
    }

    fun releaseLocationStateChangeListener() {
        mListener = null
    }
}
