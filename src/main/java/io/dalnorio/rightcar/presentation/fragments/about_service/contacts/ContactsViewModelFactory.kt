/*
 * Builds ContactsViewModel instances through BaseViewModelFactory. It passes each one the injected
 * GatewayNew and SupportRepository, so the view model receives its data sources from the
 * dependency graph.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.contacts

import io.dalnorio.rightcar.data.repositories.SupportRepository
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class ContactsViewModelFactory @Inject constructor(
    private val gatewayNew: GatewayNew,
    private val supportRepository: SupportRepository
) : BaseViewModelFactory<ContactsViewModel>() {
    override fun getViewModel(): ContactsViewModel =
        ContactsViewModel(gatewayNew, supportRepository)
}
