/*
 * Supplies BankCardsViewModel instances to the base factory, building each one with the use case
 * injected into this factory's constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.list

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

import javax.inject.Inject

class BankCardsViewModelFactory @Inject constructor(
    val mUseCase: BankCardsUseCase
) : BaseViewModelFactory<BankCardsViewModel>() {
    override fun getViewModel(): BankCardsViewModel {
        return BankCardsViewModel(mUseCase)
    }
}
