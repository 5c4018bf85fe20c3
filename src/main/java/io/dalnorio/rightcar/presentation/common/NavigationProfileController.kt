/*
 * Drives the profile screen. It puts the profile fragment into R.id.container, pushes the email
 * change fragment over it with slide animations and a back-stack entry, starts the registration
 * activity, and shows a bottom dialog listing why a profile delete failed. Each fragment or dialog
 * is shown only when its tag is absent from the fragment manager, so repeated calls, or calls
 * after the manager restored its fragments, don't stack copies.
 */
package io.dalnorio.rightcar.presentation.common

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.error.Reasons
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.presentation.activities.profile.ProfileActivity
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.undefined.UndefinedReasonsBottomFragment
import io.dalnorio.rightcar.presentation.fragments.profile_kt.change_email.ChangeEmailFragment
import io.dalnorio.rightcar.presentation.fragments.profile_kt.profile.ProfileFragment
import javax.inject.Inject

/**
 * Injected with the hosting ProfileActivity, used both for its fragment manager and as the context
 * for starting other activities.
 */
class NavigationProfileController @Inject
constructor(activity: ProfileActivity) : BaseNavigationController(activity) {


    private val mFragmentManager = activity.supportFragmentManager
    private val mActivity = activity

    companion object {
        const val FRAGMENT_PROFILE = "fragment_profile"
        const val FRAGMENT_CHANGE_EMAIL = "fragment_change_email"
    }


    // Added as the root screen with no back-stack entry, beneath the fragment that
    // openEmailChangePassword pushes.
    fun openProfileFragment() {
        val fragment = mFragmentManager.findFragmentByTag(FRAGMENT_PROFILE)
        if (fragment == null) {
            val newFragment = ProfileFragment.newInstance()
            mFragmentManager.beginTransaction()
                    .add(R.id.container, newFragment, FRAGMENT_PROFILE)
                    .commit()
        }
    }


    // Going back pops this transaction and removes the tagged fragment, so the next call can open
    // it again.
    fun openEmailChangePassword() {
        val fragmentChangeEmail = mFragmentManager.findFragmentByTag(FRAGMENT_CHANGE_EMAIL)
        if (fragmentChangeEmail == null) {
            val changeEmailFragment = ChangeEmailFragment.newInstance()
            mFragmentManager.beginTransaction()
                    .setCustomAnimations(
                            R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit,
                            R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit
                    )
                    .replace(R.id.container, changeEmailFragment, FRAGMENT_CHANGE_EMAIL)
                    .addToBackStack(null)
                    .commit()
        }
    }

    fun openRegistrationScreen(profileRegistrationInfo: ProfileRegistrationInfo) {
        val intent = RegistrationActivity.newInstanceRequired(mActivity, profileRegistrationInfo)
        mActivity.startActivity(intent)
    }

    // The same string is both the lookup key and the tag passed to show, which is what makes the
    // guard work. The dismiss listener is cleared to null.
    fun openProfileDeleteErrorReasons(title: String, reasons: Reasons) {
        if (mFragmentManager.findFragmentByTag("bottom-undefined_reasons_error") == null) {
            val bottomFragment = UndefinedReasonsBottomFragment.newInstance().apply {
                this.title = title
                this.resultReasons = reasons
                this.onDialogBottomDismissListener = null
            }
            bottomFragment.show(mFragmentManager, "bottom-undefined_reasons_error")
        }
    }
}
