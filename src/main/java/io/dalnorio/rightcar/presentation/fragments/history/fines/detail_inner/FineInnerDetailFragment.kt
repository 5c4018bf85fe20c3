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
    lateinit var binding: FragmentFineInnerDetailBinding

    private lateinit var viewModel: FineInnerDetailViewModel
    @Inject
    lateinit var viewModelInnerFactory: FineInnerDetailViewModelFactory.Factory

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = FragmentFineInnerDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ViewModel is assigned first because the pay button's click handler set up in
        // initViews calls it.
        initViewModel()
        initViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at once if the host activity does not implement the listener, since progress
        // dialogs are routed through it.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun finish()
        fun showProgressDialog(message : String)
        fun hideProgressDialog()
    }

    companion object {
        private const val EXTRA_INVOICE_ID = "invoice_id"
        /**
         * The id is stored under the key that initViewModel reads back.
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
            changeVisibility(this.toolbarTitle, true)
            this.toolbarTitle.setText(R.string.label_fine)

            changeVisibility(this.toolbarBackArrowLeft, true)
            this.toolbarBackArrowLeft.setOnClickListener {
                activity?.onBackPressed()
            }
        }

        binding.debtorKiller.setOnClickListener {
            viewModel.payInvoiceDebtor()
        }
    }

    private fun initViewModel() {
        // A null here means there is no arguments bundle at all; a bundle without the key yields
        // 0, not null.
        val intentInvoiceId = arguments?.getLong(EXTRA_INVOICE_ID)
        if (intentInvoiceId == null){
            activity?.onBackPressed()
            return
        }

        // The factory only runs when this fragment has no stored ViewModel yet; after a
        // configuration change ViewModelProvider returns the existing instance, so the invoice id
        // from that first creation stays in use.
        val argumentsCreatorViewModel = viewModelInnerFactory.create(intentInvoiceId)
        viewModel = ViewModelProvider(this, argumentsCreatorViewModel)[FineInnerDetailViewModel::class.java]

        launchWhenAtLeastLifecycleStateStarted {
            viewModel.fineDetailScreenUiState.collect {
                it.fineItemData.apply {
                    if (this == null) {
                        changeVisibility(binding.fineInvoiceCard, false)
                    } else {
                        changeVisibility(binding.fineInvoiceCard, true)

                        binding.dateValue.setText(this.dateAndTimeValue)
                        binding.costValue.setText(this.clearAmountWithCurrency)

                        changeVisibility(binding.debtLabel, !this.isPaid())

                        if (this.description.isNullOrBlank()) {
                            changeVisibility(binding.fineDescriptionLayout, false)

                        } else {
                            binding.fineDescriptionValue.setText(this.description)
                            changeVisibility(binding.fineDescriptionLayout, true)
                        }

                        changeVisibility(binding.fineDescriptionLayout, !this.description.isNullOrBlank())
                    }

                    // The pay button needs a loaded fine that is unpaid; with no fine data it
                    // stays hidden.
                    changeVisibility(binding.debtorKiller, this != null && !this.isPaid())
                }

                it.paidByInfo.apply {
                    if (this == null) {
                        changeVisibility(binding.paidByInfoLayout, false)
                    } else {
                        with (this.account) {
                            // A payment source gets a row only when it exists and its amount is
                            // non-zero, so a split payment lists just the sources actually used.
                            if (this != null && this.isNotAmountZeroOrNull()) {
                                changeVisibility(binding.paidByAccountLabel, true)
                                changeVisibility(binding.paidByAccountValue, true)

                                binding.paidByAccountValue.setText(this.amountWithCurrency)
                            } else {
                                changeVisibility(binding.paidByAccountLabel, false)
                                changeVisibility(binding.paidByAccountValue, false)
                            }
                        }

                        with (this.card) {
                            if (this != null && this.isNotAmountZeroOrNull()) {
                                changeVisibility(binding.paidByCardLabel, true)
                                changeVisibility(binding.paidByCardValue, true)

                                binding.paidByCardValue.setText(this.amountWithCurrency)
                            } else {
                                changeVisibility(binding.paidByCardLabel, false)
                                changeVisibility(binding.paidByCardValue, false)
                            }
                        }

                        with (this.bonuses) {
                            if (this != null && this.isNotAmountZeroOrNull()) {
                                changeVisibility(binding.paidByBonusesLabel, true)
                                changeVisibility(binding.paidByBonusesValue, true)

                                binding.paidByBonusesValue.setText(this.amountWithCurrency)
                            } else {
                                changeVisibility(binding.paidByBonusesLabel, false)
                                changeVisibility(binding.paidByBonusesValue, false)
                            }
                        }

                        changeVisibility(binding.paidByInfoLayout, true)
                    }

                }
            }
        }

        viewModel.fineDataInfoLoadingErrors.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            BottomDialogsHelper.showErrorCauseDialogSnackBar(it, binding.root, activity, null, {
                viewModel.loadInvoiceInfo()
            }, null)
            // Cleared after showing so the same error snackbar does not reappear when the view is
            // recreated and observes again.
            viewModel.clearRentalInvoiceInfoLoadingErrors()
        }

        viewModel.progressDialogText.observe(viewLifecycleOwner) {
            val progressDialogText = it?.getText(binding.root.context)
            // Null or blank text means no operation is in progress, so any shown dialog is hidden.
            if (!progressDialogText.isNullOrBlank()) {
                listener?.showProgressDialog(progressDialogText)
            } else {
                listener?.hideProgressDialog()
            }
        }

        viewModel.rentalInvoicePayErrors.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            BottomDialogsHelper.showErrorCauseDialogSnackBar(it, binding.root, activity, null, {
                viewModel.payInvoiceDebtor()
            }, null)
            // Cleared for the same reason as the loading error, so a recreated view does not
            // replay it.
            viewModel.clearRentalInvoicePayErrors()
        }

        viewModel.rentalInvoicePaySuccessCallback.observe(viewLifecycleOwner) {
            // Both null and false are ignored; only an explicit true counts as a successful
            // payment.
            if (it != true) return@observe
            // Cleared before handling, because LiveData hands its last value to each new observer;
            // otherwise a recreated view would send the update broadcast again.
            viewModel.clearRentalInvoicePaySuccessCallback()
            handleSuccessPayDebts()
        }
    }

    private fun handleSuccessPayDebts() {
        // Receivers registered for this exact action string are notified to refresh the fines
        // list.
        val intent = Intent("fines_list_update_action")

        // After detach the context is null and requireContext would throw, so the broadcast is
        // skipped.
        if (context != null) {
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
    }
}
