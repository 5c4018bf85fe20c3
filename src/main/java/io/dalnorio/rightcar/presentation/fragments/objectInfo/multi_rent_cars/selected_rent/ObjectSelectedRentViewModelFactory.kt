/*
 * Creates ObjectSelectedRentViewModel for BaseViewModelFactory with only the selected-rent use
 * case, held here as a public property.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.selected_rent

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class ObjectSelectedRentViewModelFactory @Inject constructor(val mUseCase: ObjectSelectedRentUseCase)
    : BaseViewModelFactory<ObjectSelectedRentViewModel>() {

    override fun getViewModel(): ObjectSelectedRentViewModel =
        ObjectSelectedRentViewModel(mUseCase)
}
