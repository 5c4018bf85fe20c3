/*
 * Supplies BaseViewModelFactory with MapSharedViewModel instances, each new one built around the
 * injected UserLocationUseCase.
 */
package io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase
import javax.inject.Inject

class MapSharedViewModelFactory @Inject constructor(
		private val userLocationUseCase: UserLocationUseCase
): BaseViewModelFactory<MapSharedViewModel>() {

		override fun getViewModel(): MapSharedViewModel =
				MapSharedViewModel(userLocationUseCase)
}
