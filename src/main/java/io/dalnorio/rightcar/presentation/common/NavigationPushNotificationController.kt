/*
 * Shows the push notification history. The list fragment is added as the root of R.id.container,
 * and a detail fragment for one notification id is added on top of it with slide animations and a
 * back-stack entry. Both steps first check their tag, so a second tap while a detail is open, or a
 * repeat call for the list, does nothing.
 */
package io.dalnorio.rightcar.presentation.common

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.history.push_notifications.PushNotificationsActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail.PushNotificationDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list.PushNotificationsListFragment
import javax.inject.Inject

class NavigationPushNotificationController @Inject constructor(val activity: PushNotificationsActivity) :
        BaseNavigationController(activity) {

    companion object {
        const val FRAGMENT_HISTORY_PUSH_DETAILS = "fragment_history_push_details"
        const val FRAGMENT_PUSH_LIST = "fragment_push_history"
    }


    private val mFragmentManager = activity.supportFragmentManager


    /**
     * commitNow puts the list in place before the method returns, so the tag check already sees it
     * on the next call.
     */
    fun openPushNotificationsListFragment() {
        val pushListFragment = mFragmentManager.findFragmentByTag(FRAGMENT_PUSH_LIST)
        if (pushListFragment == null) {
            mFragmentManager.beginTransaction()
                    .add(R.id.container, PushNotificationsListFragment.newInstance(), FRAGMENT_PUSH_LIST)
                    .commitNow()
        }
    }

    /**
     * add keeps the list beneath the detail instead of replacing it. Popping the back stack
     * removes the detail and its tag, so another detail can then open.
     */
    fun openPushNotificationDetailFragment(notificationId: Long) {
        if (mFragmentManager.findFragmentByTag(FRAGMENT_HISTORY_PUSH_DETAILS) == null) {
            mFragmentManager.beginTransaction()
                    .setCustomAnimations(
                            R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit,
                            R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit
                    )
                    .add(R.id.container, PushNotificationDetailFragment.newInstance(notificationId), FRAGMENT_HISTORY_PUSH_DETAILS)
                    .addToBackStack(null)
                    .commit()
        }
    }
}
