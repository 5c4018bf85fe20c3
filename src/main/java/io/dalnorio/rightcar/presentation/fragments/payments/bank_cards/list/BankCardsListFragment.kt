/*
 * Shows the user's bank cards either as a list or as an empty placeholder, driven by a
 * BankCardsViewModel built from an injected factory. The host must implement
 * OnFragmentInteractionListener, which receives progress-dialog requests and navigation to the
 * add-card screen. onViewCreated sets up the views first and then wires LiveData observers. Those
 * observers switch layouts, show error snackbars with retry actions and open a delete confirmation
 * dialog. A flag set when leaving for the add-card screen makes onResume reload the cards once on
 * return.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentBankCardsBinding
import io.dalnorio.rightcar.domain.models.bankcards.BankCard
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initForLoading
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.utils.adapters.BankCardsAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import javax.inject.Inject

class BankCardsListFragment : DaggerFragment() {

    companion object {
        private const val EXTRA_IS_WITH_HOTFIX = "is_hotfix"

        /**
         * The flag goes into the arguments bundle so it survives fragment recreation; initViews
         * reads it back, defaulting to false.
         */
        fun newInstance(withHotFix: Boolean = false): BankCardsListFragment {
            val fragment = BankCardsListFragment()
            val arguments = Bundle()
            arguments.putBoolean(EXTRA_IS_WITH_HOTFIX, withHotFix)
            fragment.arguments = arguments
            return fragment
        }
    }

    private var _binding: FragmentBankCardsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentBankCardsBinding
        get() = _binding!!
    /**
     * Assigned in initViewModel, after initViews; the click and refresh lambdas created in
     * initViews only read it when invoked, so they see the assigned value.
     */
    lateinit var viewModel: BankCardsViewModel
    private lateinit var bankCardsAdapter: BankCardsAdapter
    private lateinit var dividerMargin: MySpaceItemDecoration
    /**
     * Set by openAddingCardFragment and cleared in onResume before reloading, so each trip to the
     * add-card screen causes exactly one reload on return.
     */
    private var isNeedUpdateBanksListAtResume = false
    private var listener: OnFragmentInteractionListener? = null

    @Inject
    lateinit var viewModelFactory: BankCardsViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach time when the host does not implement the interface, instead of
        // failing later on the first listener call.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(
                context.toString() +
                        " must implement OnFragmentInteractionListener"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentBankCardsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        if (isNeedUpdateBanksListAtResume) {
            isNeedUpdateBanksListAtResume = false
            viewModel.loadBankCards()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive; observers are bound
        // to viewLifecycleOwner, so they stop with the view.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initViews() {
        // Missing arguments fall back to false, which selects the standard toolbar and button
        // layout.
        val isWithHotFix = arguments?.getBoolean(EXTRA_IS_WITH_HOTFIX, false) ?: false
        binding.toolbarMain.toolbarInner.apply {
            // With the flag, the title is centered and the back arrow is hidden; the buttons set
            // up below that finish the activity take the place of back navigation.
            if (isWithHotFix) {
                toolbarTitle.changeVisibility(false)
                toolbarTitleCenter.changeVisibility(true)
                toolbarTitleCenter.text = resources.getString(R.string.bank_cards_toolbar_title)
                toolbarBackArrowLeft.changeVisibility(false)
            } else {
                toolbarTitle.text = resources.getString(R.string.bank_cards_toolbar_title)
                toolbarTitle.changeVisibility(true)
                toolbarTitleCenter.changeVisibility(false)
                toolbarBackArrowLeft.changeVisibility(true)
                toolbarBackArrowLeft.setOnClickListener {
                    activity?.onBackPressed()
                }
            }

        }
        // Pull-to-refresh reloads the list; the spinner is stopped by the progressDialogText
        // observer once the message becomes blank.
        binding.swipeRefresh.initForLoading {
            viewModel.loadBankCards()
        }
        binding.layoutEmpty.apply {
            primaryButton.setOnClickListener {
                openAddingCardFragment()
            }

            // With the flag, the empty layout's additional button and the full layout's primary
            // button both finish the hosting activity.
            if (isWithHotFix) {
                additionalButton.changeVisibility(true)
                additionalButton.setOnClickListener {
                    requireActivity().finish()
                }
            } else {
                additionalButton.changeVisibility(false)
            }
        }

        binding.layoutFull.apply {

            if (isWithHotFix) {
                primaryButton.changeVisibility(true)
                primaryButton.setOnClickListener {
                    requireActivity().finish()
                }
            } else {
                primaryButton.changeVisibility(false)
            }

            additionalButton.setOnClickListener {
                openAddingCardFragment()
            }
        }


        // Each item click is forwarded with its action to the view model, which decides how to
        // handle it.
        bankCardsAdapter = BankCardsAdapter { card, action ->
            viewModel.handlerForItemClicked(card, action)
        }

        // A single 1 dp spacing instance, converted to pixels for the screen density, is kept so
        // showFullState can remove and re-add the same object.
        dividerMargin = MySpaceItemDecoration(1.toDp(binding.root.context))
        binding.layoutFull.bankCardsRv.apply {
            adapter = bankCardsAdapter

            itemAnimator = DefaultItemAnimator()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[BankCardsViewModel::class.java]

        // A null or blank message means loading has ended, so both the swipe spinner and the
        // progress dialog are hidden; any other text is shown in the dialog.
        viewModel.progressDialogText.observe(viewLifecycleOwner, {
            val message = it?.getText(binding.root.context)
            if (message.isNullOrBlank()) {
                binding.swipeRefresh.isRefreshing = false
                listener?.hideProgressDialog()
            } else {
                listener?.showProgressDialog(message)
            }
        })

        // Only failed results are surfaced here; both snackbar actions retry the full load.
        viewModel.bankCardsResult.observe(viewLifecycleOwner, {
            if (it != null && !it.isSuccess) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = it,
                    view = binding.root,
                    activity = activity,
                    onClickListenerUpdate = {
                        viewModel.loadBankCards()
                    },
                    onClickListener = { viewModel.loadBankCards() })
            }
        })

        // The retry call passes no card, so it depends on whatever the view model keeps from the
        // original request.
        viewModel.changeMainCardResult.observe(viewLifecycleOwner, {
            if (it != null && !it.isSuccess) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = it,
                    view = binding.root,
                    activity = activity,
                    onClickListenerUpdate = {
                        viewModel.setBankCardAsMain()
                    })
            }
        })
        // As with the main-card result, the retry passes no card and relies on state held by the
        // view model.
        viewModel.deleteCardResult.observe(viewLifecycleOwner, {
            if (it != null && !it.isSuccess) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = it,
                    view = binding.root,
                    activity = activity,
                    onClickListenerUpdate = {
                        viewModel.deleteBankCard()
                    })
            }
        })

        // Both null and an empty list lead to the empty layout.
        viewModel.showingBankCardsList.observe(viewLifecycleOwner, {
            if (it.isNullOrEmpty()) {
                showEmptyState()
            } else {
                showFullState(it)
            }
        })

        // Null values are ignored, so the view model can reset this value without reopening the
        // dialog.
        viewModel.deleteBankCardDialog.observe(viewLifecycleOwner, {
            if (it != null) {
                showDeleteBankCardDialog(it)
            }
        })
    }

    private fun showEmptyState() {
        binding.layoutEmpty.root.changeVisibility(true)
        binding.layoutFull.root.changeVisibility(false)
    }

    private fun showFullState(result: List<BankCard>) {
        binding.layoutEmpty.root.changeVisibility(false)
        binding.layoutFull.root.changeVisibility(true)
        binding.layoutFull.bankCardsRv.apply {
            // Removing first prevents stacking the decoration across updates; for example, three
            // cards add it, and a later update with one card removes it without re-adding.
            removeItemDecoration(dividerMargin)
            // Spacing between items is only needed when there is more than one card
            if (result.size > 1) {
                addItemDecoration(dividerMargin)
            }
        }
        bankCardsAdapter.updateData(result)
    }

    private fun openAddingCardFragment() {
        // Set before navigating, so the list is reloaded in onResume when the user comes back.
        isNeedUpdateBanksListAtResume = true
        listener?.openAddBankCardFragment()
    }

    private fun showDeleteBankCardDialog(bankCard: BankCard) {
        // The dialog can be dismissed; only the positive button continues the deletion, passing
        // the card that was confirmed.
        MaterialDialogsHelper.createAndShowAlertDialog(
            context = requireContext(),
            message = resources.getString(R.string.bank_card_delete_dialog_title, bankCard.getShortPan()),
            positiveButtonText = resources.getString(R.string.bank_card_delete_dialog_positive),
            negativeButtonText = resources.getString(R.string.bank_card_delete_dialog_negative),
            isDialogCancelable = true,
            onDialogPositiveClick = {
                viewModel.continueDeleteCard(bankCard)
            }
        )
    }

    /**
     * The host contract checked in onAttach; hideProgressDialog is called whenever the view model
     * reports a blank progress message.
     */
    interface OnFragmentInteractionListener {
        fun openAddBankCardFragment()
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
    }
}
