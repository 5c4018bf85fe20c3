/*
 * Hosts the profile flow. On creation it inflates the base layout, gets its view model through the
 * injected factory, and asks the injected navigation controller to show the profile fragment.
 * Callbacks from the profile and change-email fragments go either to that controller, which swaps
 * fragments, or to other activities started by intent. Both injected lateinit fields must be set
 * before onCreate reads them, or access throws.
 */
package io.dalnorio.rightcar.presentation.activities.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.error.Reasons
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationProfileController
import io.dalnorio.rightcar.presentation.fragments.profile_kt.change_email.ChangeEmailFragment
import io.dalnorio.rightcar.presentation.fragments.profile_kt.profile.ProfileFragment

import javax.inject.Inject

class ProfileActivity : BaseActivity(), ProfileFragment.OnFragmentInteractionListener, ChangeEmailFragment.OnFragmentInteractionListener {

    @Inject
    lateinit var mViewModelFactory: ProfileViewModelFactory
    @Inject
    lateinit var navigationController: NavigationProfileController

    private lateinit var mViewModel: ProfileViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // ViewModelProvider keeps one ProfileViewModel per activity across configuration changes,
        // so the factory is only asked for a new one when none is stored yet.
        mViewModel = ViewModelProvider(this, mViewModelFactory).get(ProfileViewModel::class.java)
        navigationController.openProfileFragment()

    }

    override fun openEmailChangePassword() {
        navigationController.openEmailChangePassword()
    }

    override fun openRegistrationActivity() {
        startActivity(RegistrationActivity.newInstance(this))

    }

    /**
     * @param profileRegistrationInfo - information for profile registration
     */
    override fun openRegistrationScreen(profileRegistrationInfo: ProfileRegistrationInfo) {
        navigationController.openRegistrationScreen(profileRegistrationInfo)
    }

    fun moveToLoginActivity() {
        startActivity(LoginActivity.getLoginActivityIntent(this))
        // Finishing here removes the profile screen from the back stack, so pressing back on the
        // login screen does not return to it.
        finish()
    }

    override fun logout() {
        // clearAuth starts its deletion on a background thread and returns at once, so the login
        // screen is launched without waiting for that work to finish.
        mViewModel.clearAuth()
        moveToLoginActivity()
    }

    override fun openProfileDeleteErrorReasons(title: String, reasons: Reasons) {
        navigationController.openProfileDeleteErrorReasons(title, reasons)
    }

    companion object {

        fun getProfileScooterIntent(context: Context): Intent {
            val intent = Intent(context, ProfileActivity::class.java)
            // The intent only carries this flag and no extras, so callers need nothing beyond a
            // context to open the profile.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }
    }

}
