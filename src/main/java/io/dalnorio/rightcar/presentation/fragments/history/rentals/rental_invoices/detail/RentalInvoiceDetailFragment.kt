/*
 * Shows one rental invoice: it reads the invoice and rental ids from the fragment arguments,
 * titles the toolbar with the invoice id and builds a view model for both ids. The screen state
 * flow is passed to a collector while the lifecycle is at least started. Separate LiveData streams
 * report invoice-load, pay and rental-load errors, the progress text and pay success. Each error
 * opens a snackbar whose retry reruns the failed call. The progress text is forwarded to the host
 * activity, which must implement the listener interface.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail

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
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.databinding.FragmentRentalInvoiceDetailBinding
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.MessageInner
import io.dalnorio.rightcar.domain.models.history.rentals.RentalInvoiceData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import javax.inject.Inject
import timber.log.Timber

class RentalInvoiceDetailFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelInnerFactory: RentalInvoiceDetailViewModelFactory.Factory

    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
    }

    private var listener: OnFragmentInteractionListener? = null
    private lateinit var viewModel: RentalInvoiceDetailViewModel
    lateinit var binding: FragmentRentalInvoiceDetailBinding

    /**
     * Fails fast with a RuntimeException when the host context does not implement the listener, so
     * every later listener call can rely on it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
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

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRentalInvoiceDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The not-null assertion only catches missing arguments; a missing key makes
        // Bundle.getLong return 0, so an absent invoice id reaches the view model as 0.
        val invoiceId: Long = arguments?.getLong(EXTRA_INVOICE_ID)!!
        val rentalId: Long = arguments?.getLong(EXTRA_RENTAL_ID)!!
        initViews(invoiceId)
        initViewModels(invoiceId, rentalId)
    }

    private fun initViews(invoiceId: Long) {
        val innerToolbarMainBinding = binding.toolbarMain.toolbarInner
        innerToolbarMainBinding.apply {
            toolbarTitle.text = this.root.context.resources.getString(
                R.string.rental_detail_invoice_label_pattern, invoiceId.toString()
            )
            toolbarTitle.changeVisibility(true)
            toolbarBackArrowLeft.changeVisibility(true)
        }
        innerToolbarMainBinding.toolbarBackArrowLeft.setOnClickListener { activity?.onBackPressed() }

        // Tapping this view starts paying the invoice debt; the result comes back through the pay
        // error and pay success observers below.
        binding.debtorKiller.setOnClickListener { viewModel.payInvoiceDebtor() }
    }

    private fun initViewModels(invoiceId: Long, rentalId: Long) {
        // The factory binds both ids into the view model. ViewModelProvider reuses an existing
        // instance for this fragment, so after recreation the ids from the first creation remain
        // in use.
        val viewModelFactory = viewModelInnerFactory.create(invoiceId, rentalId)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(RentalInvoiceDetailViewModel::class.java)

        launchWhenAtLeastLifecycleStateStarted {
            viewModel.rentalInvoiceDetailScreenUiState
                .collect(RentalInvoiceDetailScreenCollector(this@RentalInvoiceDetailFragment))
        }

        // A null value means no pending error. After the snackbar is shown the error is cleared,
        // so a re-attached observer receiving the last LiveData value does not show it again. The
        // retry button reloads the invoice.
        viewModel.getRentalInvoiceInfoLoadingErrors().observe(viewLifecycleOwner) { error: NetworkResultNew<RentalInvoiceData>? ->
            if (error == null) return@observe

            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                error, binding.root, activity,
                onClickListenerUpdate = { viewModel.loadInvoiceInfo() }
            )
            viewModel.clearRentalInvoiceInfoLoadingErrors()
        }

        // Null or blank text hides the progress dialog. Any other text is resolved against the
        // view's context and shown, so this one stream drives both states.
        viewModel.progressDialogText.observe(viewLifecycleOwner) { text: MessageInner? ->
            val textResolved = text?.getText(binding.root.context)
            if (textResolved.isNullOrBlank()) {
                listener?.hideProgressDialog()
            } else {
                listener?.showProgressDialog(textResolved)
            }
        }

        // Handled the same way as load errors, but the retry repeats the payment.
        viewModel.getRentalInvoicePayErrors().observe(viewLifecycleOwner) { error: NetworkResultNew<Message>? ->
            if (error == null) return@observe

            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                error, binding.root, activity,
                onClickListenerUpdate = { viewModel.payInvoiceDebtor() }
            )
            viewModel.clearRentalInvoicePayErrors()
        }

        // The retry reloads the rental information rather than the invoice.
        viewModel.rentalInfoLoadingErrors.observe(viewLifecycleOwner) { error: NetworkResultNew<RentalItemData>? ->
            if (error == null) return@observe

            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                error, binding.root, activity,
                onClickListenerUpdate = { viewModel.updateRentalInfo() }
            )
            viewModel.clearRentalInfoLoadingErrors()
        }


        // Only an explicit true counts as success. The flag is cleared before broadcasting, so a
        // redelivered value does not send the update twice.
        viewModel.getRentalInvoicePaySuccessCallback().observe(viewLifecycleOwner) { isPaySuccess: Boolean? ->
            if (isPaySuccess != true) return@observe
            Timber.e("22_03_21_RentalInvoiceDetailFragment viewModel.rentalInvoicePaySuccessCallback ")
            viewModel.clearRentalInvoicePaySuccessCallback()
            handleUpdateForRentalAfterSuccessPayDebts()
        }

    }

    private fun handleUpdateForRentalAfterSuccessPayDebts() {
        // Sends a local broadcast with this action string so that receivers registered for it in
        // the app can refresh the rental. The broadcast is skipped when the fragment has no
        // context.
        val msgIntent = Intent("rental_info_update_action")
        context?.let { LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(msgIntent) }
    }

    companion object {
        /**
         * The ids are stored in the arguments Bundle, which survives fragment recreation, and
         * onViewCreated reads them back from there.
         */
        fun newInstance(invoiceId: Long, rentalId: Long) =
            RentalInvoiceDetailFragment().apply {
                val args = Bundle()
                args.putLong(EXTRA_INVOICE_ID, invoiceId)
                args.putLong(EXTRA_RENTAL_ID, rentalId)

                arguments = args
            }

        private const val EXTRA_INVOICE_ID = "invoice_id"
        private const val EXTRA_RENTAL_ID = "rental_id"
    }
}
