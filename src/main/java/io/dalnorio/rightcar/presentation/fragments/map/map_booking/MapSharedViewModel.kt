/*
 * Holds map state shared between screens: it exposes the first route of a direction lookup as
 * read-only LiveData and forwards new user positions to the location use case.
 */
package io.dalnorio.rightcar.presentation.fragments.map.map_booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.domain.models.google.GoogleDirectionRoute
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase

class MapSharedViewModel(
    private val userLocationUseCase: UserLocationUseCase,
) : BaseViewModel() {

    private val _objectInfoDirectionRoute: MutableLiveData<GoogleDirectionRoute> = MutableLiveData()
    val objectInfoDirectionRoute: LiveData<GoogleDirectionRoute>
        get() = _objectInfoDirectionRoute

    fun setDirectionRoute(routesList: List<GoogleDirectionRoute>?) {
        // postValue allows calls off the main thread. A null or empty list posts null, while
        // listOf(a, b) posts a.
        _objectInfoDirectionRoute.postValue(routesList?.getOrNull(0))
    }

    fun updateLastUserLocation(newUserLocation: LatLngNew) {
        userLocationUseCase.updateLastUserLocation(newUserLocation)
    }
}
