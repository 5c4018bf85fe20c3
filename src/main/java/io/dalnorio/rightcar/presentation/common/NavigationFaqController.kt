package io.dalnorio.rightcar.presentation.common

import androidx.fragment.app.FragmentManager
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.about_service.faq.FaqFragment
import io.dalnorio.rightcar.presentation.fragments.about_service.help.HelpFragment

import javax.inject.Inject

/**
 * Navigation for FaqActivity. The first screen (help or FAQ) is the root; the FAQ opened from help
 * is pushed on top of it.
 */
class NavigationFaqController @Inject constructor(
    activity: FaqActivity,
) : BaseNavigationController(activity) {

    private val mFragmentManager: FragmentManager = activity.supportFragmentManager

    companion object {
        const val FRAGMENT_FAQ = "fragment_faq"
        const val FRAGMENT_HELP = "fragment_help"
    }

    fun startWithFaqFragment() {
        // Skipped after recreation, when the fragment manager already restored the root.
        if (mFragmentManager.findFragmentByTag(FRAGMENT_FAQ) == null) {
            mFragmentManager
                .beginTransaction()
                .add(R.id.container, FaqFragment.newInstance(), FRAGMENT_FAQ)
                .commit()
        }
    }

    fun startWithHelpFragment() {
        if (mFragmentManager.findFragmentByTag(FRAGMENT_HELP) == null) {
            mFragmentManager
                .beginTransaction()
                .add(R.id.container, HelpFragment.newInstance(), FRAGMENT_HELP)
                .commit()
        }
    }

    fun openFaqFragment() {
        // Back returns to the help screen underneath.
        if (mFragmentManager.findFragmentByTag(FRAGMENT_FAQ) == null) {
            mFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.fragment_slide_left_enter,
                    R.anim.fragment_slide_left_exit,
                    R.anim.fragment_slide_right_enter,
                    R.anim.fragment_slide_right_exit
                )
                .replace(R.id.container, FaqFragment.newInstance(), FRAGMENT_FAQ)
                .addToBackStack(null)
                .commit()
        }
    }
}
