/*
 * Receives a RestGateway through its injected constructor and hands that same gateway to each
 * BonusesListViewModel returned by getViewModel.
 */
package io.dalnorio.rightcar.presentation.fragments.history.bonuses.list

import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class BonusesListViewModelFactory @Inject constructor(
    private val gateway: RestGateway
) : BaseViewModelFactory<BonusesListViewModel>() {
    override fun getViewModel(): BonusesListViewModel = BonusesListViewModel(gateway)
}
