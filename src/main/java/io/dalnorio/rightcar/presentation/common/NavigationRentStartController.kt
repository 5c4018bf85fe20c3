/*
 * Handles fragment navigation for the rent-start activity through its support fragment manager. It
 * puts the instructions screen into the container, shows or dismisses the instructions-hide bottom
 * dialog, and passes hide settings back to the instructions screen. Each fragment is found again
 * by the tag constant it was added under, so the tags used for adding and for lookup must stay the
 * same. updateInstructionsHideSettings only has an effect after openRentStartFragment has placed
 * the screen.
 */
package io.dalnorio.rightcar.presentation.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.presentation.activities.rent_start.RentStartActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.instructions_hide.InstructionsHideBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.rent_start.instructions.RentStartCommonInstructionsFragment
import javax.inject.Inject

class NavigationRentStartController @Inject constructor(activity: RentStartActivity) :
    BaseNavigationController(activity) {

    private val mFragmentManager: FragmentManager = activity.supportFragmentManager

    /**
     * A null object returns before any transaction starts, so the container keeps whatever it
     * already shows.
     */
    fun openRentStartFragment(mSelectedObjectInfo: ObjectInfo?) {
        mSelectedObjectInfo ?: return

        val fragment = RentStartCommonInstructionsFragment.newInstance(mSelectedObjectInfo)

        // replace removes any fragment already in R.id.container. Of the four animations, the last
        // two are pop animations, and they only run when a back-stack entry is popped. This
        // transaction adds no back-stack entry.
        mFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.fragment_slide_left_enter,
                R.anim.fragment_slide_left_exit,
                R.anim.fragment_slide_right_enter,
                R.anim.fragment_slide_right_exit
            )
            .replace(R.id.container, fragment, FRAGMENT_RENT_START)
            .commit()
    }

    fun openInstructionsHideBottomDialogFragment() {
        // The tag lookup stops a second dialog from being stacked when this is called again while
        // the first is still attached.
        val existingFragment: Fragment? =
            mFragmentManager.findFragmentByTag(FRAGMENT_BOTTOM_INSTRUCTION_HIDE)
        if (existingFragment == null) {
            val instructionsHideBottomFragment: InstructionsHideBottomDialogFragment =
                InstructionsHideBottomDialogFragment.newInstance()
            instructionsHideBottomFragment.show(
                mFragmentManager,
                FRAGMENT_BOTTOM_INSTRUCTION_HIDE
            )
        }
    }

    fun hideInstructionsHideBottomDialogFragment() {
        val fragment =
            mFragmentManager.findFragmentByTag(
                FRAGMENT_BOTTOM_INSTRUCTION_HIDE
            )
        // The type check means a fragment of another class under the same tag is left alone. If
        // nothing is found, the call does nothing.
        if (fragment != null && fragment is InstructionsHideBottomDialogFragment) {
            fragment.dismiss()
        }
    }

    fun updateInstructionsHideSettings(
        isHideInstructions: Boolean,
        isNeedStartRequestForNextRentState: Boolean
    ) {
        val fragment =
            mFragmentManager.findFragmentByTag(FRAGMENT_RENT_START)
        // If the instructions screen is not in place, neither the settings update nor the
        // follow-up request runs. The settings are applied before the next-state request starts.
        if (fragment != null && fragment is RentStartCommonInstructionsFragment) {
            fragment.updateInstructionHideSettings(isHideInstructions)
            if (isNeedStartRequestForNextRentState) {
                fragment.startRequestForNextRentState()
            }
        }
    }

    companion object {
        const val FRAGMENT_BOTTOM_INSTRUCTION_HIDE: String =
            "fragment_bottom_instructions_hide"
        const val FRAGMENT_RENT_START: String = "fragment_rent_start"

    }
}
