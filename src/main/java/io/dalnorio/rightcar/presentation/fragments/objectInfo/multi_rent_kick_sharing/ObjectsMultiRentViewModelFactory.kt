/*
 * Hands the injected use case to a new ObjectsMultiRentViewModel each time the base factory calls
 * getViewModel.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class ObjectsMultiRentViewModelFactory @Inject constructor
    (val mUseCase: ObjectsMultiRentUseCase) : BaseViewModelFactory<ObjectsMultiRentViewModel>() {
    override fun getViewModel() = ObjectsMultiRentViewModel(mUseCase)
}
