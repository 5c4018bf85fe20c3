/*
 * Keeps the last known user location in memory for the lifetime of this singleton.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.extensions.map.LatLngNew
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserLocationRepositoryImpl @Inject constructor() : UserLocationRepository {

    private var lastUserLocation: LatLngNew? = null

    override fun getLastUserLocation(): LatLngNew? {
        return lastUserLocation
    }

    override fun updateLastUserLocation(latLng: LatLngNew?) {
        // A null argument is ignored, so the previous location is kept rather than cleared.
        latLng?.let { lastUserLocation = it }
    }

}
