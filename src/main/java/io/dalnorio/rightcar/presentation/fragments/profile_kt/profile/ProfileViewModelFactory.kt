/*
 * Builds ProfileViewModel for the base factory from the injected ProfileUseCase, creating a new
 * instance on each getViewModel call.
 */
package io.dalnorio.rightcar.presentation.fragments.profile_kt.profile

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class ProfileViewModelFactory @Inject constructor(
    val mUseCase: ProfileUseCase
) : BaseViewModelFactory<ProfileViewModel>() {

    override fun getViewModel(): ProfileViewModel {
        return ProfileViewModel(mUseCase)
    }
}
