/*
 * Exposes the geofence list LiveData taken from the rental repository when the use case is built,
 * so map view models can observe it without holding the repository.
 */
package io.dalnorio.rightcar.presentation.fragments.map.multi_rent_cars

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.repositories.RentalRepository
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import javax.inject.Inject

class MapUseCase @Inject constructor(rentalRepository: RentalRepository) {
		val geofencesCommonLiveData: MutableLiveData<List<GeofenceItem>> = rentalRepository.getGeofencesCommonLiveData()
}
