/*
 * Opens the bonuses activity's bottom-sheet error dialogs and its bonuses list through the
 * activity's fragment manager, and starts the login screen. Most openers first look up their tag
 * and do nothing if that fragment already exists, so repeated error callbacks do not stack
 * identical dialogs. Both undefined-reason openers use one tag, so a dialog from either one blocks
 * the message-only opener.
 */
package io.dalnorio.rightcar.presentation.common

import android.app.Activity
import android.view.View

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.error.Reasons
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.activities.payments.bonuses.BonusesActivity
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.internet_connection.InternetConnectionErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.BankCardErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.undefined.UndefinedReasonsBottomFragment
import io.dalnorio.rightcar.presentation.fragments.history.bonuses.list.BonusesListFragment

import javax.inject.Inject

class NavigationBonusesController @Inject constructor(activity: BonusesActivity) {

    /**
     * Taken once at construction, so every call works on the fragment manager of the injected
     * activity.
     */
    private val mFragmentManager = activity.supportFragmentManager

    fun openErrorBottomDialogBankCardNotFound() {
        if (mFragmentManager.findFragmentByTag("bottom-bank_cards_not_found_error") == null) {
            BankCardErrorBottomFragment.newInstance()
                .show(mFragmentManager, "bottom-bank_cards_not_found_error")
        }
    }

    fun openErrorBottomDialogUndefinedReasons(
        reasons: Reasons?,
        onDialogDismissListener: View.OnClickListener? = null,
    ) {
        // A non-null reasons skips the duplicate check and shows a new dialog even if one with
        // this tag is present; only a null reasons is deduplicated.
        if (mFragmentManager.findFragmentByTag("bottom-undefined_reasons_error") == null ||
            reasons != null
        ) {
            val fragment = UndefinedReasonsBottomFragment.newInstance()
            // A null reasons leaves the fragment's resultReasons at whatever the fragment itself
            // sets.
            reasons?.let { fragment.resultReasons = it }
            fragment.onDialogBottomDismissListener = onDialogDismissListener
            fragment.show(mFragmentManager, "bottom-undefined_reasons_error")
        }
    }

    fun openErrorBottomDialogUndefinedReason(
        resultMessage: String,
        onDialogDismissListener: View.OnClickListener? = null,
    ) {
        if (mFragmentManager.findFragmentByTag("bottom-undefined_reasons_error") == null) {
            val fragment = UndefinedReasonsBottomFragment.newInstance()
            fragment.resultMessage = resultMessage
            fragment.onDialogBottomDismissListener = onDialogDismissListener
            fragment.show(mFragmentManager, "bottom-undefined_reasons_error")
        }
    }

    fun openErrorBottomDialogInternetConnection(
        onClickListener: View.OnClickListener?,
        onDialogDismissListener: View.OnClickListener? = null,
    ) {
        if (mFragmentManager.findFragmentByTag("bottom_object_internet_connection_error") == null) {
            // These listeners go through the factory rather than being assigned as properties
            // after creation.
            InternetConnectionErrorBottomFragment.newInstance(
                onClickListener,
                onDialogDismissListener
            )
                .show(mFragmentManager, "bottom_object_internet_connection_error")
        }
    }

    /**
     * Uses the activity passed in, not the constructor's; the current activity is not finished.
     */
    fun moveToLoginActivity(activity: Activity) {
        activity.startActivity(LoginActivity.getLoginActivityIntent(activity))
    }

    fun openBonusesListFragment() {
        // The tag check keeps repeated taps from pushing a second list. replace swaps out the
        // container's content, and addToBackStack lets back restore it using the right-slide
        // animations.
        if (mFragmentManager.findFragmentByTag(FRAGMENT_HISTORY_BONUSES_LIST) == null) {
            val fragment = BonusesListFragment.newInstance()
            mFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.fragment_slide_left_enter,
                    R.anim.fragment_slide_left_exit,
                    R.anim.fragment_slide_right_enter,
                    R.anim.fragment_slide_right_exit
                )
                .replace(R.id.container, fragment, FRAGMENT_HISTORY_BONUSES_LIST)
                .addToBackStack(null)
                .commit()
        }
    }

    companion object {
        private const val FRAGMENT_HISTORY_BONUSES_LIST = "bonuses_list"
    }

}
