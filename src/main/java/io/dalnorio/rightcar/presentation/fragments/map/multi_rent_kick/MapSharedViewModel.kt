/*
 * Holds the direction route for a selected map object and forwards user location updates; the
 * route is writable only through this class's private backing field.
 */
package io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.domain.models.google.GoogleDirectionRoute
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase

class MapSharedViewModel(
		private val userLocationUseCase: UserLocationUseCase
) : BaseViewModel() {

		private val _objectInfoDirectionRoute = MutableLiveData<GoogleDirectionRoute>()
		val objectInfoDirectionRoute: LiveData<GoogleDirectionRoute>
				get() = _objectInfoDirectionRoute

		fun setDirectionRoute(routesList: List<GoogleDirectionRoute>?) {

				// postValue allows calls from background threads; a null or empty list posts null,
				// so observers receive null instead of a route.
				_objectInfoDirectionRoute.postValue(
								routesList?.getOrNull(0)
				)
		}

		fun updateLastUserLocation(latLng: LatLngNew?) {

				userLocationUseCase.updateLastUserLocation(latLng)
		}
}
