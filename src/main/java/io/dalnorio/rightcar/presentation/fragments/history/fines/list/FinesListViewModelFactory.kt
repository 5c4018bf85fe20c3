/*
 * Builds FinesListViewModel from an injected RestGateway. With no call-site arguments, Dagger can
 * construct this factory straight through its Inject constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.list

import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class FinesListViewModelFactory @Inject constructor(
    private val gateway: RestGateway
) : BaseViewModelFactory<FinesListViewModel>() {
    override fun getViewModel(): FinesListViewModel = FinesListViewModel(gateway)
}
