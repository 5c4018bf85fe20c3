/*
 * Navigates the rental history screens of the invoices activity. A rentals list is the root, and a
 * rental detail, that rental's invoices list and an invoice detail are layered above it in
 * R.id.container; the class can also start the insurance activity. Each open method is skipped
 * while a fragment with its tag exists. Every layer above the root goes on the back stack with the
 * same slide animations, so back undoes them one at a time.
 */
package io.dalnorio.rightcar.presentation.common

import androidx.fragment.app.FragmentManager
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.presentation.activities.history.invoices.InvoicesActivity
import io.dalnorio.rightcar.presentation.activities.insurance.InsuranceActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.history.rentals.list.RentalsListFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListFragment
import javax.inject.Inject

/**
 * activity is kept as a property because showRentInsuranceFragment needs it both as the context
 * for the intent and to start it.
 */
class NavigationInvoicesController @Inject constructor(val activity: InvoicesActivity) : BaseNavigationController(activity) {

    private val mFragmentManager: FragmentManager = activity.supportFragmentManager

    companion object {
        const val FRAGMENT_INVOICES_HISTORY = "fragment_invoices_history"

        const val FRAGMENT_HISTORY_RENTAL_INVOICES_LIST = "fragment_history_rental_invoices_list"
        const val FRAGMENT_HISTORY_RENTAL_INVOICE_DETAILS = "fragment_history_rental_invoice_detail"

        const val FRAGMENT_HISTORY_RENTAL_DETAILS = "fragment_history_rental_details"

        const val TAG_INSURANCE_BOTTOM = "bottom_insurance_info"
    }

    fun openRentalsListFragment() {
        // This is the root fragment, committed without a back stack entry, so back never removes
        // it through the fragment stack.
        if (mFragmentManager.findFragmentByTag(FRAGMENT_INVOICES_HISTORY) == null) {
            mFragmentManager
                    .beginTransaction()
                    .add(R.id.container, RentalsListFragment(), FRAGMENT_INVOICES_HISTORY)
                    .commit()
        }
    }

    fun openRentalDetailFragment(rentalId: Long) {
        if (mFragmentManager.findFragmentByTag(FRAGMENT_HISTORY_RENTAL_DETAILS) == null) {
            mFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fragment_slide_left_enter,
                            R.anim.fragment_slide_left_exit,
                            R.anim.fragment_slide_right_enter,
                            R.anim.fragment_slide_right_exit)
                    .add(R.id.container, RentalDetailFragment.newInstance(rentalId), FRAGMENT_HISTORY_RENTAL_DETAILS)
                    .addToBackStack(null)
                    .commit()
        }
    }

    fun openRentalInvoicesListFragment(rentalId: Long) {
        // Unlike the other layers this uses replace, which removes every fragment currently in the
        // container, such as the rentals list or a rental detail. Popping this back stack entry
        // restores them.
        if (mFragmentManager.findFragmentByTag(FRAGMENT_HISTORY_RENTAL_INVOICES_LIST) == null) {
            mFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fragment_slide_left_enter,
                            R.anim.fragment_slide_left_exit,
                            R.anim.fragment_slide_right_enter,
                            R.anim.fragment_slide_right_exit)
                    .replace(
                            R.id.container,
                            RentalInvoicesListFragment.newInstance(rentalId),
                            FRAGMENT_HISTORY_RENTAL_INVOICES_LIST
                    )
                    .addToBackStack(null)
                    .commit()
        }
    }

    fun openRentalInvoiceDetailFragment(invoiceId: Long, rentalId: Long) {
        // Added on top of the invoices list rather than replacing it, so back returns to that
        // list. newInstance receives both invoiceId and rentalId.
        if (mFragmentManager.findFragmentByTag(FRAGMENT_HISTORY_RENTAL_INVOICE_DETAILS) == null) {
            mFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fragment_slide_left_enter,
                            R.anim.fragment_slide_left_exit,
                            R.anim.fragment_slide_right_enter,
                            R.anim.fragment_slide_right_exit)
                    .add(R.id.container, RentalInvoiceDetailFragment.newInstance(invoiceId, rentalId), FRAGMENT_HISTORY_RENTAL_INVOICE_DETAILS)
                    .addToBackStack(null)
                    .commit()
        }
    }

    fun showRentInsuranceFragment(insuranceInfo: InsuranceInfo) {
        // There is no tag check here, so each call starts a new activity with the intent built by
        // startInsuranceRentalHistoryFragment.
        activity.startActivity(InsuranceActivity.startInsuranceRentalHistoryFragment(activity, insuranceInfo))
    }
}
