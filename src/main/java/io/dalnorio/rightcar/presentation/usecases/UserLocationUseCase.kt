package io.dalnorio.rightcar.presentation.usecases

import io.dalnorio.rightcar.data.repositories.UserLocationRepository
import io.dalnorio.rightcar.extensions.map.LatLngNew
import javax.inject.Inject

/**
 * The user's last known location, shared by the screens through UserLocationRepository.
 */
class UserLocationUseCase @Inject constructor(private val userLocationRepository: UserLocationRepository) {

    /**
     * Null until a first location has been reported.
     */
    fun getLastUserLocation(): LatLngNew? = userLocationRepository.getLastUserLocation()

    fun updateLastUserLocation(newUserLocation: LatLngNew?) {
        userLocationRepository.updateLastUserLocation(newUserLocation)
    }
}
