/*
 * Renders a wallet screen: balance packets, an auto top-up switch, debt info with links to fines
 * and rentals, a refund entry and the first saved bank card. Most of the screen is redrawn from
 * each state emitted by WalletViewModel.walletScreenUiState. LiveData streams carry request
 * errors, packet purchase results, refund navigation and progress-dialog text. Navigation and
 * progress dialogs go through the host, which must implement OnFragmentInteractionListener. Two
 * flags are set before leaving the screen, and onResume reads them to decide which data to reload
 * on return.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.wallet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentWalletBinding
import io.dalnorio.rightcar.domain.models.bankcards.BankCard
import io.dalnorio.rightcar.domain.models.wallet.WalletPacketInfo
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.utils.adapters.WalletPacketsAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import io.dalnorio.rightcar.utils.glide.GlideUtils
import javax.inject.Inject

/**
 * Click handlers and observers read viewModel and packetsAdapter, which are assigned in
 * onViewCreated, so both exist before any click or emission arrives.
 */
class WalletFragment : DaggerFragment() {

    @Inject
    lateinit var mViewModelFactory: WalletViewModelFactory
    /**
     * Set when the user opens the bank cards screen or a purchase fails with error_client_card.
     * onResume clears it and reloads the cards once.
     */
    private var isNeedUpdateBanksListAtResume = false
    /**
     * Set before leaving for refund, fines, rentals or 3DS. onResume clears it and reloads wallet
     * accounts once.
     */
    private var isNeedLoadWalletAccounts = false
    /**
     * Holds the host activity between onAttach and onDetach. Every call uses ?., so a click after
     * detach does nothing.
     */
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Reassigned in each onCreateView, so it always points at the current view hierarchy.
     */
    lateinit var binding: FragmentWalletBinding
    private lateinit var packetsAdapter: WalletPacketsAdapter

    lateinit var viewModel: WalletViewModel

    companion object {
        fun newInstance(): WalletFragment = WalletFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that lacks the interface fails at once instead of at the first
        // navigation.
        listener = if (context is OnFragmentInteractionListener) {
            context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentWalletBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must come first: it creates packetsAdapter, which the state collector started
        // in initViewModel uses through showPacketsList.
        initViews()
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Each flag is reset before its load, so one return from another screen triggers exactly
        // one reload. On the first resume both flags are still false, so nothing extra loads.
        if (isNeedUpdateBanksListAtResume) {
            isNeedUpdateBanksListAtResume = false
            viewModel.loadBankCards()
        }
        if (isNeedLoadWalletAccounts) {
            isNeedLoadWalletAccounts = false
            viewModel.loadWalletAccounts()
        }
    }

    private fun initViews() {
        val toolbar = binding.toolbarMain.toolbarInner

        toolbar.apply {
            toolbarTitle.setText(R.string.wallet_toolbar_title)
            toolbarTitle.changeVisibility(true)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                @Suppress("DEPRECATION")
                activity?.onBackPressed()
            }
        }

        binding.walletPaymentsMaterialCard.apply {
            setOnClickListener {
                // The flag is raised before navigating, so cards changed on the next screen show
                // up when onResume runs on return.
                isNeedUpdateBanksListAtResume = true
                listener?.openBankCardsFragment()
            }
        }
        binding.walletBalanceButtonAdd.apply {
            setOnClickListener {
                viewModel.buyWalletPacket()
            }
        }
        binding.walletRefundMaterialCard.setOnClickListener {
            isNeedLoadWalletAccounts = true
            viewModel.startOpenRefundScreenIntent()
        }
        // isChecked is read after the switch toggles itself, so the view model gets the new
        // position.
        binding.walletAutoPaySwitch.setOnClickListener {
            viewModel.handleWalletAccountAutoFillUpSwitchClicked(binding.walletAutoPaySwitch.isChecked)
        }


        // The layout must give this list a LinearLayoutManager. Otherwise this cast throws before
        // the adapter is built.
        val layoutManager = binding.walletPacketsRv.layoutManager as LinearLayoutManager
        packetsAdapter = WalletPacketsAdapter(layoutManager) {
            viewModel.handleWalletPacketClick(it)
        }
        // Adds the horizontal gap between packet items. The 8 is converted through toDp with the
        // view's context.
        val decoration = MySpaceItemDecoration(
            spaceSize = 8.toDp(binding.root.context),
            orientation = MySpaceItemDecoration.Orientation.HORIZONTAL
        )
        binding.walletPacketsRv.apply {
            adapter = packetsAdapter
            // Tells RecyclerView that adapter content changes do not resize the list itself.
            setHasFixedSize(true)
            addItemDecoration(decoration)
        }

        binding.walletDebtInfoGoToFinesCard.setOnClickListener {
            isNeedLoadWalletAccounts = true
            listener?.moveToFinesActivity()
        }
        binding.walletDebtInfoGoToRentalsCard.setOnClickListener {
            isNeedLoadWalletAccounts = true
            listener?.moveToRentalsHistoryActivity()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, mViewModelFactory)[WalletViewModel::class.java]

        // The error is cleared by its tag right after the snackbar is shown, so re-observing after
        // a view recreation does not show it again. Retry runs the callback registered for that
        // same tag.
        viewModel.currentRequestError.observe(viewLifecycleOwner) { requestError ->
            if (requestError != null) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = requestError.failureAsNetworkResult,
                    view = binding.root,
                    activity = activity,
                    onClickListenerUpdate = {
                        viewModel.applyRequestErrorCallback(requestError.requestTag)
                    }
                )
                viewModel.clearCurrentError(requestError.requestTag)
            }
        }

        // Each emitted state redraws every section below in order, so a later step can override
        // visibility set by an earlier one.
        launchWhenAtLeastLifecycleStateStarted {
            viewModel.walletScreenUiState.collect {
                it.apply {
                    // With no packets the whole balance card is hidden. Otherwise showPacketsList
                    // chooses between the single Add button and the packet list.
                    if (walletPackets.isEmpty()) {
                        binding.walletBalanceMaterialCard.changeVisibility(false)
                    } else {
                        binding.walletBalanceMaterialCard.changeVisibility(true)
                        showPacketsList(walletPackets)
                    }



                    // A null debt info calls showWalletDebtInfo with its defaults, which hides the
                    // whole debt block.
                    if (serviceDebtInfo != null) {
                        showWalletDebtInfo(
                            serviceDebtInfo.isServiceDebtInfoVisible(),
                            serviceDebtInfo.amount,
                            serviceDebtInfo.isFinesVisible(),
                            serviceDebtInfo.isRentalsVisible()
                        )
                    } else {
                        showWalletDebtInfo()
                    }

                    // There are three cases. Null hides both the switch card and the extra
                    // description. A changeable setting shows the switch card with label, value
                    // and description. A fixed setting hides the card and shows only the
                    // description text.
                    if (walletAccountAutoFillUp == null) {
                        binding.walletAutoPayMaterialCard.changeVisibility(false)
                        binding.walletAutoFillUpDescriptionAdditional.changeVisibility(false)
                    } else {
                        if (walletAccountAutoFillUp.isUserCanChangeAutoFillUpSettings()) {
                            binding.walletAutoFillUpDescriptionAdditional.changeVisibility(false)
                            binding.walletAutoPayTitle.changeText(walletAccountAutoFillUp.getLabel())
                            binding.walletAutoPaySwitch.isChecked = walletAccountAutoFillUp.getValue()
                            binding.walletAutoPayDescription.changeText(
                                walletAccountAutoFillUp.getDescription()
                            )
                            binding.walletAutoPayMaterialCard.changeVisibility(true)
                        } else {
                            binding.walletAutoPayMaterialCard.changeVisibility(false)
                            binding.walletAutoFillUpDescriptionAdditional.showTextOrGoneView(
                                walletAccountAutoFillUp.getDescription()
                            )
                        }
                    }

                    if (selectedWalletAccountInfo != null) {
                        // The title changes only when balanceFull is present. Otherwise it keeps
                        // whatever text it showed before.
                        if (selectedWalletAccountInfo.balanceFull != null) {
                            binding.walletBalanceTitle.changeText(
                                binding.root.resources.getString(
                                    R.string.wallet_balance_title_pattern,
                                    selectedWalletAccountInfo.balanceFull
                                )
                            )
                        }
                    }

                    // Shown only when account info exists and can_refund is true. A null account
                    // or can_refund false hides it.
                    binding.walletRefundMaterialCard.changeVisibility(
                        !(selectedWalletAccountInfo == null || !selectedWalletAccountInfo.can_refund)
                    )

                    // This runs after showPacketsList and overrides its choice for the button. For
                    // example, one packet with a null selectedWalletPacketInfo is first shown,
                    // then hidden here.
                    if (selectedWalletPacketInfo == null) {
                        binding.walletBalanceButtonAdd.changeVisibility(false)
                    } else {
                        binding.walletBalanceButtonAdd.changeVisibility(true)
                        binding.walletBalanceButtonAdd.text =
                            binding.walletBalanceButtonAdd.context.resources.getString(
                                R.string.wallet_balance_add_pattern,
                                selectedWalletPacketInfo.getAmountFull()
                            )
                    }

                    // There are three cases. Null hides the payments card. An empty list shows it
                    // with no card row. A non-empty list shows the first card.
                    if (bankCards == null) {
                        binding.walletPaymentsMaterialCard.changeVisibility(false)
                    } else {
                        if (bankCards.isEmpty()) {
                            showEmptyCardsState()
                        } else {
                            showPaymentCardInfo(bankCards)
                        }
                    }

                }
            }
        }


        viewModel.getWalletPacketBuyingSingleLiveEvent().observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            // The event is cleared as soon as it arrives, so the same purchase result is not
            // handled twice.
            viewModel.clearWalletPacketBuyingLiveEvent()
            // On success the view model also reloads accounts, so the shown balance reflects the
            // purchase.
            if (result.isSuccess) {
                // With no message, accounts reload at once. Otherwise they reload when the success
                // dialog is closed with its button.
                if (result.data?.message.isNullOrEmpty()) {
                    viewModel.loadWalletAccounts()
                } else {
                    MaterialDialogsHelper.createAndShowWalletPacketPaySuccessDialog(
                        context = requireContext(), content = result.data?.message,
                        onDialogPositiveClick = {
                            viewModel.loadWalletAccounts()
                        }
                    )
                }
            } else {

                when {
                    // Only the first failure reason's code is checked. When 3DS is required but no
                    // redirectUrl came back, nothing is shown. When a URL is present, the accounts
                    // flag is set so the balance reloads after the 3DS screen returns.
                    result.failure?.reasons?.items?.getOrNull(0)?.code == "error_require_3ds" -> {
                        result.data?.redirectUrl?.let { url ->
                            isNeedLoadWalletAccounts = true
                            listener?.openBilling3ds(redirectUrl = url)
                        }
                    }

                    else -> {

                        // A card error marks the bank card list for reload, so a card fixed
                        // elsewhere shows up when the screen resumes.
                        if (result.failure?.reasons?.items?.getOrNull(0)?.code == "error_client_card") {
                            isNeedUpdateBanksListAtResume = true
                        }

                        // Retry repeats buyWalletPacket with the view model's current selection.
                        BottomDialogsHelper.showErrorCauseDialogSnackBar(
                            result = result,
                            view = binding.root,
                            activity = activity,
                            onClickListenerUpdate = {
                                viewModel.buyWalletPacket()
                            },
                            onDialogDismissListener = {
                                if (result.failure?.reasons?.items?.getOrNull(0)?.code == "error_client_card") {
                                    isNeedUpdateBanksListAtResume = true
                                }
                            }
                        )
                    }
                }
            }
        }

        viewModel.getOpenRefundScreenIntent().observe(viewLifecycleOwner) {
            if (it != null) {
                // A null account id is passed as an empty string. The intent is cleared after
                // navigating, so it fires only once.
                listener?.openRefundFragment(accountId = it.id.orEmpty())
                viewModel.clearOpenRefundScreenIntent()
            }
        }


        // The text is resolved against the current context. A null or blank result hides the
        // dialog, and any other text shows it.
        viewModel.progressDialogText.observe(viewLifecycleOwner) { progressDialogText ->
            val textToShow: String? = progressDialogText?.getText(binding.root.context)
            if (!textToShow.isNullOrBlank()) {
                listener?.showProgressDialog(textToShow)
            } else {
                listener?.hideProgressDialog()
            }
        }


    }

    /**
     * There are three cases. Zero packets hide both button and list. Exactly one shows only the
     * Add button, and the adapter is not updated. Two or more show the list and refresh the
     * adapter. The Add button is left as it was in that last case.
     */
    fun showPacketsList(packets: List<WalletPacketInfo>) {
        if (packets.isEmpty()) {
            binding.walletBalanceButtonAdd.changeVisibility(false)
            binding.walletPacketsRv.changeVisibility(false)
        } else if (packets.size == 1) {
            binding.walletBalanceButtonAdd.changeVisibility(true)
            binding.walletPacketsRv.changeVisibility(false)
        } else {
            binding.walletPacketsRv.changeVisibility(true)
            packetsAdapter.updateData(packets)
        }
    }

    /**
     * The payments card stays visible so it can still be tapped to add a card, but the inner card
     * row is hidden.
     */
    fun showEmptyCardsState() {
        binding.walletPaymentsMaterialCard.apply {
            this.changeVisibility(true)
        }
        binding.walletPaymentsCard.apply {
            root.changeVisibility(false)
        }
    }

    fun showPaymentCardInfo(cards: List<BankCard>) {
        // Only the first card is shown. An empty list returns without touching any view.
        val editableCard = cards.getOrNull(0) ?: return

        binding.walletPaymentsMaterialCard.apply {
            this.changeVisibility(true)
        }
        binding.walletPaymentsCard.apply {
            root.changeVisibility(true)
            // The card's menu is hidden, since this row only previews the card.
            ivBankCardMenu.changeVisibility(false)

            // A null pay system or icon passes an empty URL, and the default card drawable is
            // supplied as the fallback.
            GlideUtils.loadImageWithDefaultDrawable(
                view = ivBankCardIcon,
                url = editableCard.paySystem?.icon ?: "",
                defaultDrawable = R.drawable.ic_default_bank_card,
                diskCacheStrategy = DiskCacheStrategy.ALL
            )

            tvBankCardName.setText(
                tvBankCardName.context.resources.getString(
                    R.string.bank_card_name_pattern,
                    editableCard.paySystem?.name.let { if (it.isNullOrEmpty()) "" else it },
                    editableCard.getShortPan()
                )
            )

        }
        binding.walletPaymentsCard.tvBankCardValidUntil.setText(
            binding.root.resources.getString(
                R.string.bank_card_expired_pattern,
                editableCard.expired
            )
        )
    }

    /**
     * All defaults are false or null, so calling this with no arguments hides all five debt views.
     */
    fun showWalletDebtInfo(
        isVisible: Boolean = false,
        amountDebt: String? = null,
        isFinesVisible: Boolean = false,
        isRentalHistoryVisible: Boolean = false
    ) {
        if (isVisible) {
            binding.walletDebtInfoAmountLabel.changeVisibility(true)
            binding.walletDebtInfoAmountValue.showTextOrGoneView(amountDebt)
            // The fines and rentals links are shown independently, each by its own flag, but only
            // while the block is visible.
            binding.walletDebtInfoGoToFinesCard.changeVisibility(isFinesVisible)
            binding.walletDebtInfoGoToRentalsCard.changeVisibility(isRentalHistoryVisible)
            binding.walletDebtInfoHelper.changeVisibility(true)
        } else {
            binding.walletDebtInfoAmountLabel.changeVisibility(false)
            binding.walletDebtInfoAmountValue.changeVisibility(false)
            binding.walletDebtInfoGoToFinesCard.changeVisibility(false)
            binding.walletDebtInfoGoToRentalsCard.changeVisibility(false)
            binding.walletDebtInfoHelper.changeVisibility(false)
        }

    }

    /**
     * The host contract: every navigation target and the progress dialog used by this screen are
     * reached only through these methods.
     */
    interface OnFragmentInteractionListener {
        fun openBankCardsFragment()
        fun openBilling3ds(redirectUrl: String)
        fun moveToFinesActivity()
        fun moveToRentalsHistoryActivity()
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun openRefundFragment(accountId: String)
    }

}
