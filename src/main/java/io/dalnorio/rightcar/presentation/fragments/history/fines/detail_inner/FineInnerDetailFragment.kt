/*
 * Shows one fine invoice, picked by id, and lets the user pay its outstanding debt. newInstance
 * stores the id in the arguments. When the view is created, the injected factory builds the view
 * model for that id. The fragment then collects a UI state flow to fill the invoice card and the
 * paid-by breakdown. It also observes LiveData for load errors, progress text, payment errors and
 * payment success. The host activity must implement OnFragmentInteractionListener, which shows and
 * hides the progress dialog, and a successful payment sends a local broadcast.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import dagger.android.support.DaggerFragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentFineInnerDetailBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper

import javax.inject.Inject

class FineInnerDetailFragment : DaggerFragment() {

    // activity to fragment connection
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Set in onCreateView and read by every observer in initViewModel, so it must not be touched
     * before the view exists.
     */
    lateinit var binding: FragmentFineInnerDetailBinding

    private lateinit var viewModel: FineInnerDetailViewModel
    /**
     * Injected by DaggerFragment, and its create(invoiceId) returns the ViewModelProvider factory
     * used in initViewModel.
     */
    @Inject
    lateinit var viewModelInnerFactory: FineInnerDetailViewModelFactory.Factory

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentFineInnerDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is set up first so the lateinit viewModel exists before the pay button's
        // click handler can use it.
        initViewModel()
        initViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement the listener fails immediately with a
        // RuntimeException.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, the listener?. calls in the observers do nothing instead of reaching the
        // old activity.
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun finish()
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
    }

    companion object {
        private const val EXTRA_INVOICE_ID = "invoice_id"
        /**
         * The id travels in the arguments Bundle, so it is restored when the system recreates the
         * fragment.
         */
        public fun newInstance(invoiceId: Long): FineInnerDetailFragment {
            val bundle = Bundle()
            bundle.putLong(EXTRA_INVOICE_ID, invoiceId)

            return FineInnerDetailFragment().apply {
                arguments = bundle
            }
        }
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.apply {
            this.toolbarTitle.changeVisibility(true)
            this.toolbarTitle.setText(R.string.label_fine)

            this.toolbarBackArrowLeft.changeVisibility(true)
            this.toolbarBackArrowLeft.setOnClickListener {
                activity?.onBackPressed()
            }
        }

        // Only starts the payment, and the outcome arrives through rentalInvoicePayErrors or
        // rentalInvoicePaySuccessCallback.
        binding.debtorKiller.setOnClickListener {
            viewModel.payInvoiceDebtor()
        }
    }

    private fun initViewModel() {
        // Bundle.getLong returns a primitive, so this is null only when there is no arguments
        // Bundle, and a missing key gives 0L.
        val intentInvoiceId = arguments?.getLong(EXTRA_INVOICE_ID)
        if (intentInvoiceId == null){
            activity?.onBackPressed()
            return
        }

        val viewModelFactory = viewModelInnerFactory.create(intentInvoiceId)
        // The view model is scoped to the fragment, so a view recreation gets the same instance
        // and the factory's id is only used the first time.
        viewModel = ViewModelProvider(this, viewModelFactory)[FineInnerDetailViewModel::class.java]

        // Collection runs only while the lifecycle is at least STARTED, so views are not updated
        // in the background.
        launchWhenAtLeastLifecycleStateStarted {
            viewModel.fineDetailScreenUiState.collect {
                it.fineItemData.apply {
                    // With no fine data the card is hidden, and the pay button below is hidden
                    // too.
                    if (this == null) {
                        binding.fineInvoiceCard.changeVisibility(false)
                    } else {
                        binding.fineInvoiceCard.changeVisibility(true)

                        binding.dateValue.setText(this.getDateAndTimeValue())
                        binding.costValue.setText(this.getClearAmountWithCurrency())

                        // The "debt" label is shown only while the fine is unpaid.
                        binding.debtLabel.changeVisibility(!this.isPaid())

                        if (this.description.isNullOrBlank()) {
                            binding.fineDescriptionLayout.changeVisibility(false)

                        } else {
                            binding.fineDescriptionValue.setText(this.description)
                            binding.fineDescriptionLayout.changeVisibility(true)
                        }

                        binding.fineDescriptionLayout.changeVisibility(!this.description.isNullOrBlank())
                    }

                    // The pay button needs both loaded data and an unpaid fine, so it is visible
                    // for isPaid() == false and hidden for null data or a paid fine.
                    binding.debtorKiller.changeVisibility(this != null && !this.isPaid())
                }

                it.paidByInfo.apply {
                    if (this == null) {
                        binding.paidByInfoLayout.changeVisibility(false)
                    } else {
                        with (this.account) {
                            // Each payment source row appears only if that source exists and its
                            // amount is not zero or null, so a card amount of 0 hides the card row
                            // while a non-zero account row stays visible.
                            if (this != null && this.isNotAmountZeroOrNull()) {
                                binding.paidByAccountLabel.changeVisibility(true)
                                binding.paidByAccountValue.changeVisibility(true)

                                binding.paidByAccountValue.setText(this.amountWithCurrency)
                            } else {
                                binding.paidByAccountLabel.changeVisibility(false)
                                binding.paidByAccountValue.changeVisibility(false)
                            }
                        }

                        with (this.card) {
                            if (this != null && this.isNotAmountZeroOrNull()) {
                                binding.paidByCardLabel.changeVisibility(true)
                                binding.paidByCardValue.changeVisibility(true)

                                binding.paidByCardValue.setText(this.amountWithCurrency)
                            } else {
                                binding.paidByCardLabel.changeVisibility(false)
                                binding.paidByCardValue.changeVisibility(false)
                            }
                        }

                        with (this.bonuses) {
                            if (this != null && this.isNotAmountZeroOrNull()) {
                                binding.paidByBonusesLabel.changeVisibility(true)
                                binding.paidByBonusesValue.changeVisibility(true)

                                binding.paidByBonusesValue.setText(this.amountWithCurrency)
                            } else {
                                binding.paidByBonusesLabel.changeVisibility(false)
                                binding.paidByBonusesValue.changeVisibility(false)
                            }
                        }

                        // The section is shown whenever paidByInfo is non-null, even if all three
                        // rows were hidden above.
                        binding.paidByInfoLayout.changeVisibility(true)
                    }

                }
            }
        }

        viewModel.fineDataInfoLoadingErrors.observe(viewLifecycleOwner) {
            // Null is the cleared state, and clearing after showing keeps LiveData from
            // redelivering the same error to a new observer.
            if (it == null) return@observe
            BottomDialogsHelper.showErrorCauseDialogSnackBar(it, binding.root, activity, null, {
                // The retry action reloads the invoice rather than repeating a payment.
                viewModel.loadInvoiceInfo()
            }, null)
            viewModel.clearRentalInvoiceInfoLoadingErrors()
        }

        viewModel.progressDialogText.observe(viewLifecycleOwner) {
            // The text is resolved with the view's context, and null or blank text hides the
            // dialog.
            val progressDialogText = it?.getText(binding.root.context)
            if (!progressDialogText.isNullOrBlank()) {
                listener?.showProgressDialog(progressDialogText)
            } else {
                listener?.hideProgressDialog()
            }
        }

        viewModel.rentalInvoicePayErrors.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            BottomDialogsHelper.showErrorCauseDialogSnackBar(it, binding.root, activity, null, {
                // The retry action repeats the payment attempt.
                viewModel.payInvoiceDebtor()
            }, null)
            viewModel.clearRentalInvoicePayErrors()
        }

        viewModel.rentalInvoicePaySuccessCallback.observe(viewLifecycleOwner) {
            if (it != true) return@observe
            // Cleared before handling, so a redelivered true after view recreation does not send
            // the broadcast again.
            viewModel.clearRentalInvoicePaySuccessCallback()
            handleSuccessPayDebts()
        }
    }

    private fun handleSuccessPayDebts() {
        // A broadcast with no extras, received by any receiver registered with
        // LocalBroadcastManager for this action, and the fragment itself stays on screen.
        val intent = Intent("fines_list_update_action")

        // The context is null once detached, and requireContext would then throw, so the broadcast
        // is skipped.
        if (context != null) {
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
    }
}
