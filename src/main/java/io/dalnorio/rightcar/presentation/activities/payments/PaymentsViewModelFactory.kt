/*
 * Builds a PaymentsViewModel from the gateway, preferences helper and repository injected into
 * this factory, through the base factory's getViewModel hook. Each call constructs a new instance;
 * reuse is left to the ViewModelProvider that uses the factory.
 */
package io.dalnorio.rightcar.presentation.activities.payments

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class PaymentsViewModelFactory @Inject constructor(
    private val gatewayNew: GatewayNew,
    private val preferencesHelper: PreferencesHelper, private val repository: Repository
) : BaseViewModelFactory<PaymentsViewModel>() {

    override fun getViewModel(): PaymentsViewModel {
        return PaymentsViewModel(gatewayNew, preferencesHelper, repository)
    }

}
