/*
 * Places the about-us screens in the activity's container: the contacts fragment as the first
 * screen, and app info when it is requested.
 */
package io.dalnorio.rightcar.presentation.common

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.about_service.about_app.AppInfoFragment
import io.dalnorio.rightcar.presentation.fragments.about_service.contacts.ContactsFragment

import javax.inject.Inject

class NavigationAboutUsController @Inject constructor(
    private val activity: AboutUsActivity,
) : BaseNavigationController(activity) {

    fun initWithContactsFragment() {
        // commitNow runs synchronously, so the contacts fragment is attached before this method
        // returns; no back-stack entry is recorded.
        activity.supportFragmentManager
            .beginTransaction()
            .add(R.id.container, ContactsFragment.newInstance())
            .commitNow()
    }

    fun openAppInfoScreen() {
        // add rather than replace puts app info on top of contacts in the same container. The
        // commit is asynchronous and records no back-stack entry.
        activity.supportFragmentManager
            .beginTransaction()
            .add(R.id.container, AppInfoFragment.newInstance())
            .commit()
    }

}
