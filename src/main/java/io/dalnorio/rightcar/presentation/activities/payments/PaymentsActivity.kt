/*
 * Hosts the payment screens. It picks the first fragment from the intent extras and passes each
 * fragment callback on to NavigationPaymentsController. onCreate gets PaymentsViewModel from the
 * injected factory, reads its web-view flag and observes its card-URL and progress-text data
 * before it opens the first fragment. Adding a card follows one of two paths, chosen by that flag:
 * a web-view fragment, or a URL that the view model loads and the controller then opens.
 */
package io.dalnorio.rightcar.presentation.activities.payments

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationPaymentsController
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.BankCardErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.list.BankCardsListFragment
import io.dalnorio.rightcar.presentation.fragments.payments.refund.RefundFragment
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.WalletFragment
import io.dalnorio.rightcar.utils.CrashlyticsUtils

import javax.inject.Inject

class PaymentsActivity : BaseActivity(),
        BankCardsListFragment.OnFragmentInteractionListener,
        WalletFragment.OnFragmentInteractionListener,
        RefundFragment.OnFragmentInteractionListener,
        BankCardErrorBottomFragment.OnFragmentInteractionListener {

    companion object {
        /**
         * Для открытия страницы добавления новой платежной карты
         */
        fun newInstanceForAddCard(context: Context) =
            Intent(context, PaymentsActivity::class.java)
                .putExtra(EXTRA_ADD_BANK_CARD, true)

        /**
         * Sets only the list extra, so the first screen is the cards list added with `withHotFix =
         * true`.
         */
        fun newInstanceForCardsList(context: Context) =
            Intent(context, PaymentsActivity::class.java)
                .putExtra(EXTRA_LIST_OF_BANK_CARDS, true)

        /**
         * Sets the add-card extra to false and no list extra, so the first screen depends on the
         * wallet flag.
         */
        fun newInstance(context: Context) =
            Intent(context, PaymentsActivity::class.java)
                .putExtra(EXTRA_ADD_BANK_CARD, false)

        private const val EXTRA_ADD_BANK_CARD = "first_page_is_adding_bank_card"
        private const val EXTRA_LIST_OF_BANK_CARDS = "first_page_is_list_of_bank_cards"
    }

    @Inject
    lateinit var navigationController: NavigationPaymentsController

    @Inject
    lateinit var viewModelFactory: PaymentsViewModelFactory

    private lateinit var viewModel: PaymentsViewModel

    /**
     * Set only when the intent asks to add a card and the web view is off, and never cleared, so
     * from then on each resume refreshes the cards list.
     */
    private var isRefreshOnResumeNeed: Boolean = false

    /**
     * Copied from the view model once in onCreate. It then decides between the web-view fragment
     * and the URL path everywhere.
     */
    private var isUseWebViewSetupActive: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)

        val viewModel = ViewModelProvider(this, viewModelFactory)[PaymentsViewModel::class.java]
        this.viewModel = viewModel

        // Must be read before openInitFragment, which branches on this flag.
        isUseWebViewSetupActive = viewModel.isBankCardUseWebView
        // A success with a non-empty redirect URL opens the card-adding page, and an invalidated
        // token clears the auth and closes the activity. A null result, or any other result, does
        // nothing.
        viewModel.urlForAddingBankCard.observe(this, Observer {
            when {
                it?.isSuccess == true -> {
                    val resultUrl = it.data?.redirectUrl
                    if (!resultUrl.isNullOrEmpty()) {
                        navigationController.openAddingBankCardSolution(resultUrl)
                    } else {
                        // An empty URL is only reported as non-fatal, and the current screen stays
                        // open.
                        CrashlyticsUtils.sendThrowableNonFatal("resultUrl.isNullOrEmpty(), resultUrl = $resultUrl")
                    }
                }
                it?.isTokenInvalidate == true -> {
                    viewModel.clearAuth()
                    finish()
                }
            }
        })
        // Null or blank text hides the dialog and any other text shows it, so the view model
        // drives the dialog through this one value.
        viewModel.progressDialogText.observe(this,
            Observer {
                val dialogText = it?.getText(this)
                if (dialogText.isNullOrBlank()) {
                    hideProgressDialog()
                } else {
                    showProgressDialog(dialogText)
                }
            })

        // Runs last because the add-card path reads the flag and may start loadUrlForAddCard at
        // once.
        openInitFragment()
    }

    override fun onResume() {
        super.onResume()

        if (isRefreshOnResumeNeed) navigationController.updateBankCardsList()
    }

    private fun openInitFragment() {
        // An intent with no extras or no matching key counts as false.
        val isAddingBankCard = intent.extras
            ?.getBoolean(EXTRA_ADD_BANK_CARD, false)
            ?: false

        val isListOfBankCards = intent.extras
            ?.getBoolean(EXTRA_LIST_OF_BANK_CARDS, false)
            ?: false

        // The add-card extra wins when both extras are true.
        when {
            isAddingBankCard -> {
                if (isUseWebViewSetupActive) {
                    // Opened as the first fragment, so nothing is replaced.
                    navigationController.openBankCardAddingFragment(isReplaceFragment = false)
                } else {
                    // The cards list is added first so it sits under the card-adding page that the
                    // loaded URL opens.
                    navigationController.addBankCardsFragment()
                    isRefreshOnResumeNeed = true
                    startOpenAddingCardScreen()
                }
            }
            isListOfBankCards -> {
                navigationController.addBankCardsFragment(withHotFix = true)
            }
            else -> {
                if (viewModel.isPaymentsWalletEnabled) {
                    navigationController.addWalletFragment()
                } else {
                    navigationController.addBankCardsFragment()
                }
            }
        }
    }

    /**
     * The listener callbacks below only forward to the controller; both add-card requests share
     * the same path.
     */
    override fun openAddBankCardFragment() {
        startOpenAddingCardScreen()
    }

    override fun openBankCardsFragment() {
        navigationController.openBankCardsFragment()
    }

    override fun openBilling3ds(redirectUrl: String) {
        navigationController.openBilling3dsFragment(redirectUrl)
    }

    override fun moveToFinesActivity() {
        navigationController.moveToFinesActivity(this)
    }

    override fun moveToRentalsHistoryActivity() {
        navigationController.moveToThePaymentsHistoryFragment(this)
    }

    override fun openRefundFragment(accountId: String) {
        navigationController.openRefundFragment(accountId)
    }

    override fun openPaymentsActivityAddingCard() {
        startOpenAddingCardScreen()
    }

    /**
     * Shared by every add-card request, so both paths stay behind the one flag.
     */
    private fun startOpenAddingCardScreen() {
        if (isUseWebViewSetupActive) {
            navigationController.openBankCardAddingFragment()
        } else {
            viewModel.loadUrlForAddCard()
        }
    }

}
