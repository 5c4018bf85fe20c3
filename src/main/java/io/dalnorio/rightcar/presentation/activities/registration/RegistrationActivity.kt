/*
 * Runs the registration screen. It reads its launch extras, has the navigation controller show the
 * registration fragment, and passes the fragment's callbacks on to the view model or the
 * controller. Profile registration info, when present, wins over the vehicle type and setup pair.
 * Finishing is not done here directly: the view model posts one of three LiveData events, and the
 * observers react by going back or opening screens. Each observer resets its event to null after
 * acting, so a later resubscription does not replay the navigation.
 */
package io.dalnorio.rightcar.presentation.activities.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.domain.models.setup.rental.RegisterSetupV2
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationRegistrationController
import io.dalnorio.rightcar.presentation.fragments.registration.complex.RegistrationFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import javax.inject.Inject

class RegistrationActivity : BaseActivity(), RegistrationFragment.OnFragmentInteractionListener {

    companion object {

        const val EXTRA_VEHICLE_TYPE = "vehicle_type"

        const val EXTRA_VEHICLE_TYPE_SETUP = "vehicle_type_setup"

        const val EXTRA_PROFILE_REGISTER_INFO = "profile_register_info"

        const val EXTRA_IS_LOGIN_BACK = "is_login_back"

        /**
         * Builds the launch intent for the vehicle-type path. It puts no profile info, so onCreate
         * takes its second branch. With the default arguments, the vehicle type arrives as an
         * empty string rather than null.
         */
        fun newInstance(
            context: Context,
            vehicleType: String = "",
            registrationSetup: RegisterSetupV2? = null,
            isLoginBack: Boolean = false
        ): Intent =
            Intent(context, RegistrationActivity::class.java).apply {
                putExtra(EXTRA_IS_LOGIN_BACK, isLoginBack)
                putExtra(EXTRA_VEHICLE_TYPE, vehicleType)
                putExtra(EXTRA_VEHICLE_TYPE_SETUP, registrationSetup)
            }

        /**
         * Builds the launch intent for the profile path. The Parcelable profile info is found in
         * onCreate and takes precedence over any vehicle-type extras.
         */
        fun newInstanceRequired(
            context: Context,
            profileRegistrationInfo: ProfileRegistrationInfo,
            isLoginBack: Boolean = false
        ): Intent =
            Intent(context, RegistrationActivity::class.java).apply {
                putExtra(EXTRA_IS_LOGIN_BACK, isLoginBack)
                putExtra(EXTRA_PROFILE_REGISTER_INFO, profileRegistrationInfo)
            }
    }

    @Inject
    lateinit var mViewModelFactory: RegistrationViewModelFactory

    @Inject
    lateinit var navigationController: NavigationRegistrationController

    private lateinit var viewModel: RegistrationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)

        viewModel = ViewModelProvider(this, mViewModelFactory)
            .get(RegistrationViewModel::class.java)
        // This must be set before the fragment can call moveToMainActivity, because handleNextStep
        // branches on it. A missing extra reads as false, which makes completion simply go back.
        viewModel.updateIsLoginBack(intent.getBooleanExtra(EXTRA_IS_LOGIN_BACK, false))

        viewModel.eventNextScreenBankCards.observe(
            this,
            { flowName ->
                flowName?.let {
                    // The map screen is opened first with the flow name, and card adding is opened
                    // after it.
                    navigationController.openMapScreen(this, it)
                    navigationController.openAddBankCardScreen(this)
                    // Resetting to null lets the let block skip the cleared value. A new observer
                    // receiving the last value therefore does not navigate twice.
                    viewModel.eventNextScreenBankCards.postValue(null)
                }
            }
        )

        viewModel.eventNextScreenMapScreen.observe(
            this,
            { flowName ->
                flowName?.let {
                    navigationController.openMapScreen(this, it)
                    viewModel.eventNextScreenMapScreen.postValue(null)
                }
            }
        )

        viewModel.eventNextScreenOnBackPressed.observe(
            this,
            { isBack ->
                if (isBack == true) {
                    onBackPressed()
                    viewModel.eventNextScreenOnBackPressed.postValue(null)
                }
            }
        )

        // On API 33 and newer, the typed getter is used. On older versions, the untyped getter is
        // followed by a safe cast, so an extra of another type becomes null instead of throwing.
        val profileRegistrationInfo = if (BuildConfigUtils.isAtLeastT33()) {
            intent.getParcelableExtra(EXTRA_PROFILE_REGISTER_INFO, ProfileRegistrationInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_PROFILE_REGISTER_INFO)
                as? ProfileRegistrationInfo
        }

        // Without profile info, the vehicle type may be null if that extra was never put, and the
        // setup may be null too. Both are passed on unchanged.
        if (profileRegistrationInfo !=null) {
            openRegistrationFragment(profileRegistrationInfo)
        } else {
            openRegistrationFragment(
                intent.getStringExtra(EXTRA_VEHICLE_TYPE),
                if (BuildConfigUtils.isAtLeastT33()) {
                    intent.getParcelableExtra(EXTRA_VEHICLE_TYPE_SETUP, RegisterSetupV2::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>(EXTRA_VEHICLE_TYPE_SETUP)
                        as? RegisterSetupV2
                }
            )
        }
    }

    private fun openRegistrationFragment(
        vehicleType: String?,
        registrationSetup: RegisterSetupV2?
    ) {
        navigationController.openRegistrationFragment(vehicleType, registrationSetup)
    }

    private fun openRegistrationFragment(
        profileRegistrationInfo: ProfileRegistrationInfo
    ) {
        navigationController.openRegistrationFragment(profileRegistrationInfo)
    }

    /**
     * Completion goes through the view model, which chooses between going back, opening the map,
     * or opening map plus card adding.
     */
    override fun moveToMainActivity() {
        viewModel.handleNextStep()
    }

    override fun showCameraPermissionDialog(
        isPermissionGranted: Boolean,
        onClickListener: View.OnClickListener?,
        isPermanentlyDenied: Boolean,
        isCancelableDialog: Boolean
    ) {
        // The permission dialog is shown by the navigation controller, not by the fragment itself.
        navigationController.manageCameraPermissionDialog(
            isPermissionGranted,
            onClickListener,
            isPermanentlyDenied,
            isCancelableDialog
        )
    }

    override fun showStoragePermissionDialog(
        isPermissionGranted: Boolean,
        onClickListener: View.OnClickListener?,
        isPermanentlyDenied: Boolean,
        isCancelableDialog: Boolean
    ) {
        navigationController.manageStoragePermissionDialog(
            isPermissionGranted,
            onClickListener,
            isPermanentlyDenied,
            isCancelableDialog
        )
    }
}
