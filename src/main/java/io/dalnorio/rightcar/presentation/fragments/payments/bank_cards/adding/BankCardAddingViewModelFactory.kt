/*
 * Builds BankCardAddingViewModel for the base factory and passes it the injected GatewayNew, so
 * the view model needs no injection of its own.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.adding

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class BankCardAddingViewModelFactory @Inject constructor(private val gatewayNew: GatewayNew) :
    BaseViewModelFactory<BankCardAddingViewModel>() {
    override fun getViewModel(): BankCardAddingViewModel = BankCardAddingViewModel(gatewayNew)
}
