/*
 * Plugs RegistrationViewModel into BaseViewModelFactory by building it from the two injected use
 * cases, so each getViewModel call returns a new instance.
 */
package io.dalnorio.rightcar.presentation.fragments.registration.complex

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase

import javax.inject.Inject

class RegistrationViewModelFactory @Inject constructor(
    private val useCase: RegistrationUseCase,
    private val userLocationUseCase: UserLocationUseCase,
) : BaseViewModelFactory<RegistrationViewModel>() {

    override fun getViewModel(): RegistrationViewModel {
        return RegistrationViewModel(useCase, userLocationUseCase)
    }

}
