/*
 * Routes the registration screen. Either overload puts a single RegistrationFragment into
 * R.id.container under TAG_DOCUMENTS, and two methods leave for the map or the payments card list
 * and finish the given activity. The manage methods take a permission result and pick the action:
 * a granted permission dismisses the matching camera or storage bottom dialog, and otherwise the
 * dialog is shown, with its button text chosen by whether the permission is permanently denied.
 * The fragment and each dialog are looked up by tag first, so repeated calls keep one copy.
 */
package io.dalnorio.rightcar.presentation.common

import android.app.Activity
import android.view.View
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.domain.models.setup.rental.RegisterSetupV2
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.location.LocationRequiredBottomFragment
import io.dalnorio.rightcar.presentation.fragments.registration.complex.RegistrationFragment
import javax.inject.Inject

/**
 * Injected with RegistrationActivity only for its fragment manager; the navigation methods take
 * their activity as a parameter instead.
 */
class NavigationRegistrationController @Inject
constructor(activity: RegistrationActivity) : BaseNavigationController(activity) {

    private val _fragmentManager = activity.supportFragmentManager

    companion object {
        const val TAG_DOCUMENTS = "documents"
    }

    // Both overloads share the TAG_DOCUMENTS guard, so while one registration fragment is present,
    // neither overload adds another.
    fun openRegistrationFragment(vehicleType: String?, registrationSetup: RegisterSetupV2?) {
        val fragmentDocuments = _fragmentManager.findFragmentByTag(TAG_DOCUMENTS)
        if (fragmentDocuments == null) {
            val fragment = RegistrationFragment.newInstance(vehicleType, registrationSetup)
            _fragmentManager.beginTransaction()
                    .add(R.id.container, fragment, TAG_DOCUMENTS)
                    .commit()
        }
    }

    // Passes the info by name, so every other factory parameter keeps its default.
    fun openRegistrationFragment(profileRegistrationInfo: ProfileRegistrationInfo) {
        val fragmentDocuments = _fragmentManager.findFragmentByTag(TAG_DOCUMENTS)
        if (fragmentDocuments == null) {
            val fragment = RegistrationFragment.newInstance(profileRegistrationInfo = profileRegistrationInfo)
            _fragmentManager.beginTransaction()
                    .add(R.id.container, fragment, TAG_DOCUMENTS)
                    .commit()
        }
    }

    // Finishing the passed activity after starting the next one removes it from the task, so back
    // from the map does not return to it.
    fun openMapScreen(activity: Activity, selectedType: String = "") {
        activity.startActivity(NavigationBetweenActivities.
                getIntentForMainActivity(activity, selectedType))
        activity.finish()
    }

    fun openAddBankCardScreen(activity: Activity) {
        activity.startActivity(PaymentsActivity.newInstanceForCardsList(activity))
        activity.finish()
    }

    // onClickListener may be null only when isPermissionGranted is true. Otherwise the !! throws a
    // NullPointerException before any dialog appears.
    fun manageCameraPermissionDialog(
            isPermissionGranted: Boolean,
            onClickListener: View.OnClickListener?,
            isPermanentlyDenied: Boolean,
            isCancelableDialog: Boolean
    ) {
        if (isPermissionGranted) this.hideCameraPermissionDialog()
        else {
            this.showCameraPermissionDialog(
                    onClickListener!!,
                    isPermanentlyDenied,
                    isCancelableDialog)
        }
    }

    fun manageStoragePermissionDialog(
            isPermissionGranted: Boolean,
            onClickListener: View.OnClickListener?,
            isPermanentlyDenied: Boolean,
            isCancelableDialog: Boolean
    ) {
        if (isPermissionGranted) this.hideStoragePermissionDialog()
        else this.showStoragePermissionDialog(
                onClickListener!!,
                isPermanentlyDenied,
                isCancelableDialog)
    }

    // Dismisses only a fragment that has the camera tag and is a LocationRequiredBottomFragment.
    // If none is shown, it does nothing.
    private fun hideCameraPermissionDialog() {
        val fragment = _fragmentManager.findFragmentByTag("bottom-location-required_permission")
        if (fragment != null && fragment is LocationRequiredBottomFragment) fragment.dismiss()
    }

    private fun hideStoragePermissionDialog() {
        val fragment = _fragmentManager.findFragmentByTag("bottom-location-required_storage_permission")
        if (fragment != null && fragment is LocationRequiredBottomFragment) fragment.dismiss()
    }

    // The camera and storage dialogs use different tags, so both can be shown at once and hiding
    // one leaves the other. A dialog that is already shown is left as it is, even if
    // isPermanentlyDenied has changed and would pick other button text.
    private fun showCameraPermissionDialog(
            actionRequest: View.OnClickListener,
            isPermanentlyDenied: Boolean = false,
            isCancelableDialog: Boolean = false
    ) {
        if (_fragmentManager.findFragmentByTag("bottom-location-required_permission") == null) {

            LocationRequiredBottomFragment.newInstance(
                    R.string.bottom_dialog_camera_permission_title,
                    R.string.bottom_dialog_camera_permission_content,
                    if (isPermanentlyDenied) R.string.bottom_dialog_camera_permission_denied_btn_text
                    else R.string.bottom_dialog_camera_permission_btn_text,
                    isCancelableDialog = isCancelableDialog,
                    onClickListener = actionRequest,
                    onDialogDismissListener = { /* DO NOT DELETE THIS CALL */ })
                    .show(_fragmentManager, "bottom-location-required_permission")
        }
    }

    // Works the same as the camera dialog, with the storage tag and the storage string resources.
    private fun showStoragePermissionDialog(
            actionRequest: View.OnClickListener,
            isPermanentlyDenied: Boolean = false,
            isCancelableDialog: Boolean = false
    ) {
        if (_fragmentManager
                        .findFragmentByTag("bottom-location-required_storage_permission") == null) {

            LocationRequiredBottomFragment.newInstance(
                    R.string.bottom_dialog_storage_permission_title,
                    R.string.bottom_dialog_storage_permission_content,
                    if (isPermanentlyDenied) R.string.bottom_dialog_storage_permission_denied_btn_text
                    else R.string.bottom_dialog_storage_permission_btn_text,
                    isCancelableDialog = isCancelableDialog,
                    onClickListener = actionRequest,
                    onDialogDismissListener = { /* DO NOT DELETE THIS CALL */ })
                    .show(_fragmentManager, "bottom-location-required_storage_permission")
        }
    }
}
