/*
 * Supplies BaseViewModelFactory with MapViewModel instances built from the injected MapUseCase and
 * UserLocationUseCase; each getViewModel call constructs a new one.
 */
package io.dalnorio.rightcar.presentation.fragments.map.multi_rent_cars

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase
import javax.inject.Inject

class MapViewModelFactory @Inject constructor(
		private val mapUseCase: MapUseCase,
		private val userLocationUseCase: UserLocationUseCase
): BaseViewModelFactory<MapViewModel>() {

		override fun getViewModel(): MapViewModel =
				MapViewModel(mapUseCase, userLocationUseCase)
}
