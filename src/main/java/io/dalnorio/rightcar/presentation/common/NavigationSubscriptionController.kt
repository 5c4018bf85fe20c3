/*
 * Handles navigation for the subscription activity. It adds the main subscription screen once,
 * shows and hides the confirmation bottom sheets, and starts the login activity. Each sheet is
 * looked up by its tag before it is shown, so repeated calls never stack duplicates. The same tag
 * constants are used both when fragments are shown and when they are found again.
 */
package io.dalnorio.rightcar.presentation.common

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm.SubscriptionConfirmBuyBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm_cancelation.SubscriptionConfirmProlongationCancelBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionFragment
import javax.inject.Inject

class NavigationSubscriptionController @Inject constructor(activity: SubscriptionActivity) :
    BaseNavigationController(activity) {

    private val mFragmentManager: FragmentManager = activity.supportFragmentManager

    fun openSubscriptionFragment() {
        val subscriptionFragment: Fragment? =
            mFragmentManager.findFragmentByTag(FRAGMENT_SUBSCRIPTION)
        // add places the screen alongside, rather than in place of, existing fragments. The null
        // check stops a second copy when the fragment manager already holds one, for example one
        // it restored.
        if (subscriptionFragment == null) {
            val fragment = SubscriptionFragment.newInstance()
            mFragmentManager
                .beginTransaction()
                .add(R.id.container, fragment, FRAGMENT_SUBSCRIPTION)
                .commit()
        }
    }

    /**
     * The activity passed in is used both to build the intent and to start it. The current
     * activity is not finished here.
     */
    fun moveToLoginActivity(activity: Activity) {
        activity.startActivity(LoginActivity.getLoginActivityIntent(activity))
    }

    fun showBottomConfirmationDialog() {
        val fragment =
            mFragmentManager.findFragmentByTag(FRAGMENT_SUBSCRIPTION_BUY_CONFIRM)
        // An attached confirmation sheet under this tag makes the call return early, so only one
        // buy sheet is shown at a time.
        if (fragment != null && fragment is SubscriptionConfirmBuyBottomSheetFragment) {
            return
        }
        SubscriptionConfirmBuyBottomSheetFragment
            .getInstance()
            .show(mFragmentManager,
                FRAGMENT_SUBSCRIPTION_BUY_CONFIRM
            )
    }

    fun showSubscriptionProlongationCancelDialog() {
        val fragment =
            mFragmentManager.findFragmentByTag(FRAGMENT_SUBSCRIPTION_PROLONGATION_CANCEL_CONFIRM)
        // This is the same single-instance guard as the buy sheet, applied to the
        // prolongation-cancel sheet.
        if (fragment != null && fragment is SubscriptionConfirmProlongationCancelBottomSheetFragment) {
            return
        }
        SubscriptionConfirmProlongationCancelBottomSheetFragment
            .getInstance()
            .show(
                mFragmentManager,
                FRAGMENT_SUBSCRIPTION_PROLONGATION_CANCEL_CONFIRM
            )
    }

    fun hideSubscriptionProlongationCancelDialog() {
        val fragment =
            mFragmentManager.findFragmentByTag(FRAGMENT_SUBSCRIPTION_PROLONGATION_CANCEL_CONFIRM)
        // Only a prolongation-cancel sheet found under its tag is dismissed. If none is found, the
        // call does nothing.
        if (fragment != null && fragment is SubscriptionConfirmProlongationCancelBottomSheetFragment) {
            fragment.dismiss()
        }
    }

    companion object {
        const val FRAGMENT_SUBSCRIPTION: String = "fragment_subscription"
        const val FRAGMENT_SUBSCRIPTION_BUY_CONFIRM: String =
            "fragment_subscription_buy_confirm"
        const val FRAGMENT_SUBSCRIPTION_PROLONGATION_CANCEL_CONFIRM: String =
            "fragment_subscription_prolongation_cancel_confirm"
    }
}
