/*
 * Opens the fines screens inside the fines activity's R.id.container: a list fragment as the root
 * and a single detail fragment on top of it. It also starts the login activity. Each open method
 * first checks its tag, so a second call while that fragment is present does nothing.
 */
package io.dalnorio.rightcar.presentation.common

import android.app.Activity
import androidx.fragment.app.FragmentManager
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesActivity
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner.FineInnerDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer.FineOuterDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.fines.list.FinesListFragment
import javax.inject.Inject

class NavigationFinesController @Inject constructor(activity: FinesActivity) : BaseNavigationController(activity) {

    private val mFragmentManager: FragmentManager = activity.supportFragmentManager

    companion object {
        const val FRAGMENT_FINES_LIST = "fragment_fines_list"
        const val FRAGMENT_FINE_DETAIL = "fragment_fine_detail"
    }

    fun openFinesListFragment() {
        // This is added without a back stack entry, so it stays as the base that back navigation
        // returns to.
        if (mFragmentManager.findFragmentByTag(FRAGMENT_FINES_LIST) == null) {
            mFragmentManager
                    .beginTransaction()
                    .add(R.id.container, FinesListFragment(), FRAGMENT_FINES_LIST)
                    .commit()
        }
    }

    fun openFineDetailFragment(invoiceId: Long, isInnerFine: Boolean) {
        // Inner and outer fines share FRAGMENT_FINE_DETAIL, so only one detail of either kind can
        // be open at once. Once back pops it, the tag is free again.
        if (mFragmentManager.findFragmentByTag(FRAGMENT_FINE_DETAIL) == null) {
            mFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fragment_slide_left_enter,
                            R.anim.fragment_slide_left_exit,
                            R.anim.fragment_slide_right_enter,
                            R.anim.fragment_slide_right_exit)
                    .add(
                            R.id.container,
                            if (isInnerFine) {
                                FineInnerDetailFragment.newInstance(invoiceId)
                            } else {
                                FineOuterDetailFragment.newInstance(invoiceId)
                            },
                            FRAGMENT_FINE_DETAIL
                    )
                    .addToBackStack(null)
                    .commit()
        }
    }

    fun moveToLoginActivity(activity: Activity) {
        // Starts login from the activity passed in rather than the injected one, and nothing here
        // finishes the fines activity.
        activity.startActivity(LoginActivity.getLoginActivityIntent(activity))
    }
}
