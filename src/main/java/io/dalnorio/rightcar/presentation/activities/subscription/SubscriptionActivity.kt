/*
 * Hosts the subscription screens in the shared base layout and turns callbacks from the
 * subscription fragment and its buy-confirmation bottom sheet into calls on an injected navigation
 * controller. onCreate sets the layout and then asks the controller to open the subscription
 * fragment, while a successful purchase simply finishes the activity.
 */
package io.dalnorio.rightcar.presentation.activities.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationSubscriptionController
import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm.SubscriptionConfirmBuyBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionFragment

import javax.inject.Inject

class SubscriptionActivity : BaseActivity(), SubscriptionFragment.OnFragmentInteractionListener, SubscriptionConfirmBuyBottomSheetFragment.OnFragmentInteractionListener {

    /**
     * Declared lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigationController: NavigationSubscriptionController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)

        navigationController.openSubscriptionFragment()
    }

    override fun closeSubscriptionActivityAfterSuccessBuy() {
        // Finishes without calling setResult, so a caller waiting for a result receives
        // RESULT_CANCELED.
        this.finish()
    }

    override fun openBottomConfirmationDialog() {
        navigationController.showBottomConfirmationDialog()
    }

    override fun showSubscriptionProlongationCancelDialog() {
        navigationController.showSubscriptionProlongationCancelDialog()
    }

    override fun hideSubscriptionProlongationCancelDialog() {
        navigationController.hideSubscriptionProlongationCancelDialog()
    }

    companion object {
        /**
         * Builds an explicit Intent with no extras for the caller to start.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, SubscriptionActivity::class.java)
        }
    }
}
