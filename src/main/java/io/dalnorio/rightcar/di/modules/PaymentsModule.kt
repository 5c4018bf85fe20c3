/*
 * Registers the payment fragments with Dagger Android so the wallet, refund and bank card screens
 * and Billing3dsFragment can each receive their dependencies. Each method yields one generated
 * subcomponent keyed by its fragment class.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.adding.BankCardAddingFragment
import io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.list.BankCardsListFragment
import io.dalnorio.rightcar.presentation.fragments.payments.refund.RefundFragment
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.WalletFragment
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.secure.Billing3dsFragment

@Module
abstract class PaymentsModule {
    @ContributesAndroidInjector
    abstract fun bindWalletFragment(): WalletFragment

    @ContributesAndroidInjector
    abstract fun bindRefundFragment(): RefundFragment

    @ContributesAndroidInjector
    abstract fun bindBankCardsListFragment(): BankCardsListFragment

    @ContributesAndroidInjector
    abstract fun bindBankCardAddingFragment(): BankCardAddingFragment

    /**
     * The binding only provides the factory. The fragment still has to trigger Dagger Android
     * injection itself before its injected fields are set.
     */
    @ContributesAndroidInjector
    abstract fun bindBilling3dsFragment(): Billing3dsFragment
}
