/*
 * Builds MapSharedViewModel for the base factory and hands it the injected UserLocationUseCase as
 * its location source.
 */
package io.dalnorio.rightcar.presentation.fragments.map.map_booking

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase
import javax.inject.Inject

class MapSharedViewModelFactory @Inject constructor(
    private val userLocationUseCase: UserLocationUseCase,
): BaseViewModelFactory<MapSharedViewModel>() {
    override fun getViewModel() = MapSharedViewModel(userLocationUseCase)
}
