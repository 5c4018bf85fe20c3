/*
 * Hands out a new WalletViewModel around the injected WalletUseCase on each getViewModel call.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.wallet

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class WalletViewModelFactory @Inject constructor(
    private val useCase: WalletUseCase
) : BaseViewModelFactory<WalletViewModel>() {
    override fun getViewModel(): WalletViewModel = WalletViewModel(useCase)
}
