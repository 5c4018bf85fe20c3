/*
 * Creates MainBookingRentViewModel for BaseViewModelFactory, passing it the injected booking use
 * case and user location use case.
 */
package io.dalnorio.rightcar.presentation.activities.booking.main

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase

import javax.inject.Inject

class MainBookingRentViewModelFactory @Inject constructor(
    private val useCase: MainBookingRentUseCase,
    private val userLocationUseCase: UserLocationUseCase
) : BaseViewModelFactory<MainBookingRentViewModel>() {

    override fun getViewModel(): MainBookingRentViewModel {
        // A new view model instance is built on each call.
        return MainBookingRentViewModel(useCase, userLocationUseCase)
    }
}
