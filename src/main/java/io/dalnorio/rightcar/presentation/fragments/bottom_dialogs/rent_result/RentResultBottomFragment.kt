/*
 * Shows a bottom sheet summarizing a finished rental from a RentSummaryView that newInstance
 * stores as a Parcelable argument. onViewCreated reads that argument with the getParcelable
 * overload suited to the API level. If the value is missing, it reports a non-fatal error and
 * dismisses the sheet. Otherwise it sets up the invoice list and buttons and then fills the texts
 * from the summary. The host context must implement OnFragmentInteractionListener: it is captured
 * in onAttach, cleared in onDetach, and asked to open support for the object or the payments
 * history.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.databinding.BottomSheetFragmentRentResultBinding
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummaryView
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail.RentalInvoicesAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration

class RentResultBottomFragment : BaseBottomSheetDialogFragment() {

    private var listener: OnFragmentInteractionListener? = null
    /**
     * Assigned only in onViewCreated after a successful read; initViews and showData must run
     * after that assignment, or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var rentSummaryView: RentSummaryView
    private lateinit var rentalInvoicesAdapter: RentalInvoicesAdapter
    lateinit var binding: BottomSheetFragmentRentResultBinding

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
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
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentRentResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when there are no arguments at all.
        val results = arguments?.let {
            // API 33+ provides the type-safe getParcelable overload
            if (BuildConfigUtils.isAtLeastT33()) {
                it.getParcelable(EXTRA_RENT_STOP_DATA, RentSummaryView::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(EXTRA_RENT_STOP_DATA) as? RentSummaryView
            }
        }

        // Covers null arguments, a missing key and, on older APIs, a Parcelable of another type
        // that the safe cast turned into null.
        if (results is RentSummaryView) {
            rentSummaryView = results
        } else {
            CrashlyticsUtils.sendThrowableNonFatal("results = null, arguments = $arguments")
            // Returning right after dismiss keeps initViews and showData from touching the
            // unassigned rentSummaryView.
            dismiss()
            return
        }

        initViews()
        showData()
    }

    private fun initViews() {
        rentalInvoicesAdapter = RentalInvoicesAdapter()
        val context = binding.root.context

        // Places 4 dp of space, converted to pixels for this context, between items of the
        // vertical list.
        val decoration = MySpaceItemDecoration(
            4.toDp(context),
            MySpaceItemDecoration.Orientation.VERTICAL
        )

        binding.tariffDetailsRV.apply {
            adapter = rentalInvoicesAdapter
            setHasFixedSize(true)
            overScrollMode = View.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
            addItemDecoration(decoration)
        }

        binding.additionalHelpersLayout.helperSupport.setOnClickListener {
            // Support opens only for a non-blank objectId that parses as a Long: "42" sends 42,
            // while "" or "abc" makes the click do nothing.
            rentSummaryView.objectId.takeIf { it.isNotBlank() }?.run {
                listener?.openSupportBottomFragment(this.toLongOrNull() ?: return@setOnClickListener)
            }
        }

        binding.additionalHelpersLayout.helperRentHistory.setOnClickListener {
            listener?.openPaymentsHistoryActivity()
        }

        binding.actionClose.setOnClickListener {
            dismiss()
        }
    }

    private fun showData() = with(binding) {
        // An empty rentDetails hides the list and leaves the adapter without data.
        if (rentSummaryView.rentDetails.isEmpty()) {
            tariffDetailsRV.changeVisibility(false)
        } else {
            rentalInvoicesAdapter.updateData(rentSummaryView.rentDetails)
            tariffDetailsRV.changeVisibility(true)
        }

        title.showTextOrGoneView(rentSummaryView.title)
        helper.showTextOrGoneView(rentSummaryView.helper)
        tariffTitle.changeText(rentSummaryView.getTariffName(requireContext()))
        rentalFullAmount.changeText(rentSummaryView.getRentalFullAmount(requireContext()))
    }


    interface OnFragmentInteractionListener {
        fun openSupportBottomFragment(objectId: Long)
        fun openPaymentsHistoryActivity()
    }

    companion object {
        private const val EXTRA_RENT_STOP_DATA = "rent_stop_data"

        /**
         * The same key is read back in onViewCreated, so the summary survives fragment recreation
         * through the arguments Bundle.
         */
        fun newInstance(data: RentSummaryView): RentResultBottomFragment =
            RentResultBottomFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_RENT_STOP_DATA, data)
                }
            }
    }

}
