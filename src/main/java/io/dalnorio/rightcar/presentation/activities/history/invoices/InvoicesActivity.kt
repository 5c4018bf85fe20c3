/*
 * Hosts the rental history and invoice screens in the shared base layout and listens for the
 * interactions of the fragments it declares. Every navigation request from them is passed to the
 * injected NavigationInvoicesController. On creation the activity builds its view model through
 * the injected factory, then opens the rentals list as the starting screen. Logout is delegated to
 * the view model, and the activity opens the login screen once the view model reports success.
 */
package io.dalnorio.rightcar.presentation.activities.history.invoices

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationInvoicesController
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAutoFillUpErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.list.RentalsListFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListFragment
import javax.inject.Inject

class InvoicesActivity :
    BaseActivity(),
    WalletAutoFillUpErrorBottomFragment.OnFragmentInteractionListener,
    RentalsListFragment.OnFragmentInteractionListener,
    RentalDetailFragment.OnFragmentInteractionListener,
    RentalInvoicesListFragment.OnFragmentInteractionListener,
    RentalInvoiceDetailFragment.OnFragmentInteractionListener
{
    // Read in onCreate, so it must be injected before onCreate runs, or the lateinit access
    // throws.
    @Inject
    lateinit var mViewModelFactory: InvoicesViewModelFactory
    private lateinit var mViewModel: InvoicesViewModel

    @Inject
    lateinit var navigationController: NavigationInvoicesController

    companion object {
        fun newInstance(context: Context) = Intent(context, InvoicesActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // ViewModelProvider scopes the view model to this activity, so the same instance survives
        // configuration changes while this activity is recreated.
        mViewModel = ViewModelProvider(this, mViewModelFactory).get(InvoicesViewModel::class.java)
        // Runs on every onCreate call, including a recreation with a saved state.
        openRentalsListFragment()
    }

    private fun openRentalsListFragment() {
        navigationController.openRentalsListFragment()
    }

    override fun openRentalDetailFragment(rentalId: Long) {
        navigationController.openRentalDetailFragment(rentalId)
    }

    fun moveToLoginActivity() = startActivity(LoginActivity.getLoginActivityIntent(this))

    override fun logout() {
        // The login screen opens only when the callback receives true. The view model passes true
        // after the repository logout has finished.
        mViewModel.clearAuth { if (it) moveToLoginActivity() }
    }

    override fun openRentalInvoicesListFragment(rentalId: Long) {
        navigationController.openRentalInvoicesListFragment(rentalId)
    }

    override fun showRentInsuranceFragment(insuranceInfo: InsuranceInfo) {
        navigationController.showRentInsuranceFragment(insuranceInfo)
    }

    override fun openPaymentsMainScreen() {
        navigationController.moveToPaymentsMainScreen(this)
    }

    // Both ids go to the controller in the same order: invoice first, then rental.
    override fun showRentalInvoiceDetailsScreen(invoiceId: Long, rentalId: Long) {
        navigationController.openRentalInvoiceDetailFragment(invoiceId, rentalId)
    }
}
