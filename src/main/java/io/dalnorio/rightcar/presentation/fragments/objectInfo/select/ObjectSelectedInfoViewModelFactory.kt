/*
 * Lets BaseViewModelFactory produce ObjectSelectedInfoViewModel: the injected object-info and
 * user-location use cases are handed to a new view model on every getViewModel call.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.select

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase

import javax.inject.Inject

class ObjectSelectedInfoViewModelFactory @Inject constructor(
    private val useCase: ObjectSelectedInfoUseCase,
    private val userLocationUseCase: UserLocationUseCase
) : BaseViewModelFactory<ObjectSelectedInfoViewModel>() {

    override fun getViewModel() = ObjectSelectedInfoViewModel(useCase, userLocationUseCase)
}
