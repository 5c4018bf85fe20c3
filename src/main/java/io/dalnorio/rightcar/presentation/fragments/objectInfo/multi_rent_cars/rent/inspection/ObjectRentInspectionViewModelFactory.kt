/*
 * Builds ObjectRentInspectionViewModel for BaseViewModelFactory, creating a new instance on each
 * getViewModel call from the same injected use case and location use case.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.inspection

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase
import javax.inject.Inject

class ObjectRentInspectionViewModelFactory @Inject constructor(
    private val mUseCase: ObjectRentInspectionUseCase,
    private val userLocationUseCase: UserLocationUseCase
): BaseViewModelFactory<ObjectRentInspectionViewModel>() {
    override fun getViewModel(): ObjectRentInspectionViewModel =
        ObjectRentInspectionViewModel(mUseCase, userLocationUseCase)
}
