/*
 * Map view model that passes the geofence LiveData from MapUseCase through unchanged and forwards
 * the user's last known location to UserLocationUseCase.
 */
package io.dalnorio.rightcar.presentation.fragments.map.multi_rent_cars

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase

class MapViewModel(
		useCase: MapUseCase,
		private val userLocationUseCase: UserLocationUseCase
) : BaseViewModel() {

		val geofencesCommonLiveData: MutableLiveData<List<GeofenceItem>> = useCase.geofencesCommonLiveData

		/**
		 * Only delegates: any storing or checking of the location happens in UserLocationUseCase.
		 */
		fun updateLastKnownLocation(latLng: LatLngNew) {

				userLocationUseCase.updateLastUserLocation(latLng)
		}
}
