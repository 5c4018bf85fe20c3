/*
 * Builds RentalsListViewModel from an injected RestGateway. The factory needs no call-site data,
 * so Dagger constructs it directly via its Inject constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.list

import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class RentalsListViewModelFactory @Inject constructor(
    private val gateway: RestGateway
) : BaseViewModelFactory<RentalsListViewModel>() {
    override fun getViewModel(): RentalsListViewModel = RentalsListViewModel(gateway)
}
