/*
 * Shows a rental's invoices in a RecyclerView, backed by a view model built from the rental id in
 * the fragment arguments. The host activity must implement OnFragmentInteractionListener, which is
 * checked in onAttach and cleared in onDetach. The listener receives requests to open an invoice's
 * detail screen. onViewCreated sets up the views before the view models, so the adapter exists
 * before observers and the UI state collector start.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import dagger.android.support.DaggerFragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentRentalInvoicesListBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.utils.adapters.history.rentals.rental_invoices_list.RentalInvoicesAdapter

import javax.inject.Inject

class RentalInvoicesListFragment : DaggerFragment() {

    interface OnFragmentInteractionListener {
        fun showRentalInvoiceDetailsScreen(invoiceId: Long, rentalId: Long)
    }

    private lateinit var binding: FragmentRentalInvoicesListBinding

    lateinit var rentalInvoicesAdapter: RentalInvoicesAdapter

    private lateinit var viewModel: RentalInvoicesListViewModel

    @Inject
    lateinit var viewModelInnerFactory: RentalInvoicesListViewModelFactory.Factory

    private var listener: OnFragmentInteractionListener? = null

    companion object {
        private const val EXTRA_RENTAL_ID = "rental_id"

        /**
         * The parameter is named invoiceId, but it is stored under the rental id key and read back
         * as the rental id in initViewModels.
         */
        fun newInstance(invoiceId: Long) = RentalInvoicesListFragment().apply {
            arguments = Bundle().apply {
                putLong(EXTRA_RENTAL_ID, invoiceId)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throwing here makes a host without the listener fail at attach time rather than when an
        // invoice is opened.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else throw RuntimeException("$context must implement OnFragmentInteractionListener")
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the activity reference on detach means the safe call in the intent observer
        // then does nothing.
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRentalInvoicesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModels()

    }

    private fun initViews() {
        with(binding.toolbarMain.toolbarInner) {
            toolbarTitle.changeVisibility(
                true
            )
            toolbarTitle.setText(R.string.rental_detail_label_invoices)
            toolbarBackArrowLeft.changeVisibility(
                true
            )
            toolbarBackArrowLeft.setOnClickListener { activity?.onBackPressed() }
        }
        rentalInvoicesAdapter = RentalInvoicesAdapter()
        with(binding) {
            invoicesRV.adapter = rentalInvoicesAdapter
        }
    }

    private fun initViewModels() {
        // The !! assumes arguments were set by newInstance; a fragment created without arguments
        // crashes here.
        val rentalId = arguments?.getLong(EXTRA_RENTAL_ID)!!
        val viewModelFactory = viewModelInnerFactory.create(rentalId)
        // ViewModelProvider scopes the view model to this fragment, so a recreated view reuses the
        // existing instance and the factory is used only when none exists yet.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(RentalInvoicesListViewModel::class.java)

        this.launchWhenAtLeastLifecycleStateStarted{
            viewModel.rentalInvoicesListUiState.collect(
                RentalInvoicesListFragmentCollector(this@RentalInvoicesListFragment)
            )
        }

        // A null selection is ignored; each non-null selected rental info triggers initData again.
        viewModel.selectedRentalInfoLiveData.observe(viewLifecycleOwner) { selectedRentalInfo ->
            selectedRentalInfo ?: return@observe
            viewModel.initData()
        }

        viewModel.openInvoiceDetailScreenIntent.observe(viewLifecycleOwner) {
            it ?: return@observe
            // The intent pair carries the invoice id first and the rental id second.
            listener?.showRentalInvoiceDetailsScreen(
                invoiceId = it.first,
                rentalId = it.second
            )
            // The view model is told to clear the intent once it has been forwarded to the
            // listener.
            viewModel.clearOpenInvoiceDetailScreenIntent()
        }
    }
}
