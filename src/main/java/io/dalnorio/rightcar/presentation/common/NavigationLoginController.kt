/*
 * Moves through the login flow inside the login activity. A phone entry fragment is the root, an
 * SMS code fragment replaces it, and a bottom dialog can list documents. Every method is
 * tag-guarded, so a repeated call while its fragment exists has no effect.
 */
package io.dalnorio.rightcar.presentation.common

import androidx.fragment.app.FragmentManager
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.documents.File
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents.DocumentsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.login.phone.LoginPhoneFragment
import io.dalnorio.rightcar.presentation.fragments.login.sms.LoginCodeFragment
import javax.inject.Inject

class NavigationLoginController @Inject constructor(activity: LoginActivity) : BaseNavigationController(activity) {

    private val mFragmentManager: FragmentManager = activity.supportFragmentManager

    companion object {
        const val FRAGMENT_LOGIN_SMS = "fragment_login_sms"
        const val FRAGMENT_LOGIN_PHONE = "fragment_login_phone"

        const val SCREEN_DOCUMENTS_BOTTOM = "documents_list-bottom"
    }

    fun showDocumentsInfoBottomDialog(documentsList: List<File>) {
        // The dialog is shown under SCREEN_DOCUMENTS_BOTTOM, which is what lets this check find it
        // on the next call.
        if (mFragmentManager.findFragmentByTag(SCREEN_DOCUMENTS_BOTTOM) == null) {
            DocumentsBottomDialogFragment.newInstance(documentsList)
                    .show(mFragmentManager, SCREEN_DOCUMENTS_BOTTOM)
        }
    }

    fun openLoginPhoneFragment() {
        // This is the root of the flow, committed without a back stack entry.
        if (mFragmentManager.findFragmentByTag(FRAGMENT_LOGIN_PHONE) == null) {
            mFragmentManager
                    .beginTransaction()
                    .add(R.id.container, LoginPhoneFragment.newInstance(), FRAGMENT_LOGIN_PHONE)
                    .commit()
        }
    }

    fun openSmsFragment() {
        if (mFragmentManager.findFragmentByTag(FRAGMENT_LOGIN_SMS) == null) {
            // replace removes the phone fragment and addToBackStack records that removal, so back
            // from the code screen restores phone entry.
            mFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, LoginCodeFragment.newInstance(), FRAGMENT_LOGIN_SMS)
                    .addToBackStack(null)
                    .commit()
        }
    }
}
