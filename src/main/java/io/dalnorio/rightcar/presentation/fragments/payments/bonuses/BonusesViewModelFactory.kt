/*
 * Builds BonusesViewModel instances for the shared base factory, handing each one the
 * ProfileRepository that Dagger injects into this factory's constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.bonuses

import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class BonusesViewModelFactory @Inject constructor(
    val profileRepository: ProfileRepository
) : BaseViewModelFactory<BonusesViewModel>() {

    override fun getViewModel(): BonusesViewModel {
        return BonusesViewModel(
            profileRepository = profileRepository
        )
    }
}
