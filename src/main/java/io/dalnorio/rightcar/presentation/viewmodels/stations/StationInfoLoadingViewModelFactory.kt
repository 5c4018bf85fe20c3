/*
 * Supplies the base factory with StationInfoLoadingViewModel instances that are built on the
 * injected StationsRepository.
 */
package io.dalnorio.rightcar.presentation.viewmodels.stations

import io.dalnorio.rightcar.data.repositories.StationsRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class StationInfoLoadingViewModelFactory @Inject constructor(private val stationsRepository: StationsRepository) :
    BaseViewModelFactory<StationInfoLoadingViewModel>() {

    /**
     * Each call builds a new view model, and every instance shares the same repository.
     */
    override fun getViewModel() = StationInfoLoadingViewModel(
        stationsRepository
    )
}
