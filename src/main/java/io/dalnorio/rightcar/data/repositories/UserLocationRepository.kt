package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.extensions.map.LatLngNew

/**
 * Keeps the user's last known location in memory for the screens that need it without waiting
 * for a new fix.
 */
interface UserLocationRepository {
    fun getLastUserLocation(): LatLngNew?
    fun updateLastUserLocation(latLng: LatLngNew?)
}
