/*
 * Builds ChangeEmailViewModel for the base factory, handing it the injected ChangeEmailUseCase;
 * each getViewModel call creates a new instance.
 */
package io.dalnorio.rightcar.presentation.fragments.profile_kt.change_email

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class ChangeEmailViewModelFactory @Inject constructor(
    val mUseCase: ChangeEmailUseCase
) : BaseViewModelFactory<ChangeEmailViewModel>() {

    override fun getViewModel(): ChangeEmailViewModel {
        return ChangeEmailViewModel(mUseCase)
    }
}
