/*
 * Creates a new BonusesViewModel around the injected repository whenever the base factory asks for
 * one.
 */
package io.dalnorio.rightcar.presentation.activities.payments.bonuses

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class BonusesViewModelFactory @Inject constructor(
    val repository: Repository
) : BaseViewModelFactory<BonusesViewModel>() {

    override fun getViewModel(): BonusesViewModel {
        return BonusesViewModel(repository)
    }

}
