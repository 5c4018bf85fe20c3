/*
 * Supplies ObjectRentStopViewModel to BaseViewModelFactory, constructing a fresh instance on every
 * getViewModel call from the injected stop use case and user location use case.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.stop_photos

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase
import javax.inject.Inject

class ObjectRentStopViewModelFactory @Inject constructor(
    private val mUseCase: ObjectRentStopUseCase,
    private val userLocationUseCase: UserLocationUseCase
): BaseViewModelFactory<ObjectRentStopViewModel>() {

    override fun getViewModel(): ObjectRentStopViewModel =
        ObjectRentStopViewModel(mUseCase, userLocationUseCase)
}
