/*
 * Dagger builds this factory with a GatewayNew, and getViewModel passes that same gateway to each
 * new FaqViewModel.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.faq

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class FaqViewModelFactory @Inject constructor(
    private val gatewayNew: GatewayNew
) : BaseViewModelFactory<FaqViewModel>() {
    override fun getViewModel(): FaqViewModel = FaqViewModel(gatewayNew)
}
