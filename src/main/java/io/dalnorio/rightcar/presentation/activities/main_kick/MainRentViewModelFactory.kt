/*
 * Builds MainRentViewModel from the injected use case and user-location use case, and hands it to
 * the base factory.
 */
package io.dalnorio.rightcar.presentation.activities.main_kick

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase

import javax.inject.Inject

class MainRentViewModelFactory @Inject constructor(
        private val useCase: MainRentUseCase,
        private val userLocationUseCase: UserLocationUseCase
) : BaseViewModelFactory<MainRentViewModel>() {

    /**
     * Returns a new view model on each call, passing both injected use cases.
     */
    override fun getViewModel(): MainRentViewModel = MainRentViewModel(useCase, userLocationUseCase)
}
