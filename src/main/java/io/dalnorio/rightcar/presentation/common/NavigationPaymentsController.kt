/*
 * Drives the fragment stack of the payments screen. Most public methods build one payments
 * fragment and put it into R.id.container, either adding it as a root screen with commitNow or
 * replacing the current screen with slide animations and a back-stack entry. Tags recorded on
 * those transactions let updateBankCardsList find the cards list later, so it only works after
 * addBankCardsFragment or openBankCardsFragment has run. A URL is opened through CustomTabUtils,
 * and when that launch reports failure the in-app card adding fragment is shown instead.
 */
package io.dalnorio.rightcar.presentation.common

import android.net.Uri
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.adding.BankCardAddingFragment
import io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.list.BankCardsListFragment
import io.dalnorio.rightcar.presentation.fragments.payments.refund.RefundFragment
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.WalletFragment
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.secure.Billing3dsFragment
import io.dalnorio.rightcar.utils.browser.CustomTabUtils
import javax.inject.Inject

/**
 * Injected with the hosting PaymentsActivity, whose fragment manager carries every transaction
 * here.
 */
class NavigationPaymentsController @Inject
constructor(activity: PaymentsActivity) : BaseNavigationController(activity) {

    private val mActivity = activity
    private val mFragmentManager = activity.supportFragmentManager

    companion object {
        const val FRAGMENT_BANK_CARDS_LIST = "bank_cards_list"
        const val FRAGMENT_BANK_CARD_ADD = "bank_card_add"
        const val FRAGMENT_REFUND = "refund"
    }

    // Adds the list as a root screen with no back-stack entry. commitNow runs the transaction at
    // once, so a call to updateBankCardsList right after already finds the fragment by its tag.
    fun addBankCardsFragment(withHotFix: Boolean = false) {
        val fragment = BankCardsListFragment.newInstance(withHotFix)
        mFragmentManager.beginTransaction()
                .add(R.id.container, fragment, FRAGMENT_BANK_CARDS_LIST)
                .commitNow()
    }

    // Does nothing when no fragment has the list tag, when the tagged fragment is another type, or
    // when its viewModel is still null.
    fun updateBankCardsList() {
        val fragmentCards = mFragmentManager.findFragmentByTag(FRAGMENT_BANK_CARDS_LIST)
        if (fragmentCards is BankCardsListFragment) {
            val viewModel = fragmentCards.viewModel
            viewModel?.loadBankCards()
        }
    }

    fun addWalletFragment() {
        val fragment = WalletFragment.newInstance()
        mFragmentManager.beginTransaction()
                .add(R.id.container, fragment)
                .commitNow()
    }

    fun openAddingBankCardSolution(url: String) {
        openBrowser(url)
    }

    // The four animations are enter, exit, pop enter and pop exit, so the screen slides one way
    // going forward and the other way on back. Plain commit is used because commitNow can't be
    // combined with addToBackStack.
    fun openRefundFragment(accountId: String?) {
        val fragment = RefundFragment.newInstance(accountId)
        mFragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit,
                        R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit
                )
                .replace(R.id.container, fragment, FRAGMENT_REFUND)
                .addToBackStack(null)
                .commit()
    }

    fun openBankCardsFragment() {
        val fragment = BankCardsListFragment.newInstance()
        mFragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit,
                        R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit
                )
                .replace(R.id.container, fragment, FRAGMENT_BANK_CARDS_LIST)
                .addToBackStack(null)
                .commit()
    }

    // Falls back to the in-app card adding screen when the browser can't be launched
    private fun openBrowser(urlAddCard: String) {
        val uri = Uri.parse(urlAddCard)
        // Callback handed to CustomTabUtils.launchUri. When the flag is false it opens the in-app
        // form in the default replace mode, so back returns to the current screen. The error
        // argument is not read.
        val launchSuccess = fun(state: Boolean, error: Throwable?) {
            if (!state) {
                openBankCardAddingFragment()
            }
        }
        CustomTabUtils.launchUri(mActivity, uri, launchSuccess)
    }

    // With isReplaceFragment false, the form is added as a root screen with no back-stack entry
    // and is committed at once. Otherwise it replaces the current screen and can be popped.
    fun openBankCardAddingFragment(isReplaceFragment: Boolean = true) {
        val fragment = BankCardAddingFragment.newInstance()
        val ft = mFragmentManager.beginTransaction()
        if (isReplaceFragment) {
            ft.setCustomAnimations(
                    R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit,
                    R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit
            )
                    .replace(R.id.container, fragment, FRAGMENT_BANK_CARD_ADD)
                    .addToBackStack(null)
                    .commit()
        } else {
            ft.setCustomAnimations(
                    R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit,
                    R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit
            )
                    .add(R.id.container, fragment, FRAGMENT_BANK_CARD_ADD)
                    .commitNow()
        }
    }

    // Uses the same tag as the card adding form, so a lookup by FRAGMENT_BANK_CARD_ADD returns
    // whichever of the two is showing.
    fun openBilling3dsFragment(redirectUrl: String) {
        val fragment = Billing3dsFragment.newInstance(redirectUrl)
        val ft = mFragmentManager.beginTransaction()
        ft.setCustomAnimations(
                R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit,
                R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit
        )
                .replace(R.id.container, fragment, FRAGMENT_BANK_CARD_ADD)
                .addToBackStack(null)
                .commit()
    }
}
