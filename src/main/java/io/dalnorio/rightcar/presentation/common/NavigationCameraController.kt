/*
 * Drives fragment navigation inside the camera activity. It adds one of two camera fragments into
 * R.id.container, and it shows or dismisses bottom-sheet dialogs that ask for camera or storage
 * permission. Every method works through the supportFragmentManager captured at construction. The
 * two manage methods are the public entry point for the dialogs: a granted permission dismisses
 * the dialog found under its tag, and otherwise a new dialog is shown only when that tag is free.
 * Each dialog's dismiss listener looks up the fragment tagged TAG_CAMERA_FRAGMENT, so it can only
 * reach a CameraKickSharingRentStop added by startNewKickSharingCameraFragment.
 */
package io.dalnorio.rightcar.presentation.common

import android.view.View
import androidx.fragment.app.FragmentManager
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.activities.camera.CameraDaggerActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.location.LocationRequiredBottomFragment
import io.dalnorio.rightcar.presentation.fragments.camera.simple_photo.CameraSimpleFragment
import io.dalnorio.rightcar.presentation.fragments.rent_stop.kick_sharing_rent_stop.CameraKickSharingRentStop
import javax.inject.Inject

class NavigationCameraController @Inject constructor(activity: CameraDaggerActivity)
    : BaseNavigationController(activity) {

    private val mFragmentManager: FragmentManager = activity.supportFragmentManager
    private val mActivity: CameraDaggerActivity = activity

    companion object {
        /**
         * Only startNewKickSharingCameraFragment adds a fragment under this tag, and the dismiss
         * callbacks of both permission dialogs look the fragment up by it.
         */
        private const val TAG_CAMERA_FRAGMENT = "camera_fragment"
    }

    fun startCameraFragment(pictureName: String, requestCode: Int, isCameraFront: Boolean, gestureLink: String?, fileMaxSize: String?) {
        // commitNow runs the transaction synchronously, so the fragment is attached when this
        // returns. No tag or existence check is made and no tag is set, so each call adds one more
        // fragment to the container.
        mFragmentManager
                .beginTransaction()
                .add(R.id.container, CameraSimpleFragment.newInstance(pictureName, requestCode, isCameraFront, gestureLink, fileMaxSize))
                .commitNow()
    }

    fun startNewKickSharingCameraFragment(pictureName: String, requestCode: Int, objectInfo: ObjectInfo, userLatLng: LatLngNew?) {
        // The tag lets the permission dialogs' dismiss callbacks find this fragment later. This is
        // also committed synchronously, with no duplicate check.
        mFragmentManager
                .beginTransaction()
                .add(R.id.container, CameraKickSharingRentStop.newInstance(pictureName, requestCode, objectInfo, userLatLng = userLatLng), TAG_CAMERA_FRAGMENT)
                .commitNow()
    }

    /**
     * Precondition: onClickListener must be non-null whenever isPermissionGranted is false,
     * because the !! on the show path throws otherwise. When the permission is granted the
     * listener is ignored.
     */
    fun manageCameraPermissionDialog(isPermissionGranted: Boolean, onClickListener: View.OnClickListener?,
                                             isPermanentlyDenied: Boolean, isCancelableDialog: Boolean) {
        if (isPermissionGranted) {
            hideCameraPermissionDialog()
        } else {
            showCameraPermissionDialog(onClickListener!!, isPermanentlyDenied, isCancelableDialog)
        }
    }

    fun manageStoragePermissionDialog(isPermissionGranted: Boolean, onClickListener: View.OnClickListener?,
                                              isPermanentlyDenied: Boolean, isCancelableDialog: Boolean) {
        if (isPermissionGranted) {
            hideStoragePermissionDialog()
        } else {
            showStoragePermissionDialog(onClickListener!!, isPermanentlyDenied, isCancelableDialog)
        }
    }

    private fun hideCameraPermissionDialog() {
        // Only a LocationRequiredBottomFragment under the camera dialog tag is dismissed; any
        // other fragment with that tag is left alone.
        mFragmentManager.findFragmentByTag("bottom-location-required_permission")?.let {
            if (it is LocationRequiredBottomFragment) {
                it.dismiss()
            }
        }
    }

    private fun hideStoragePermissionDialog() {
        // Looks under the storage dialog's own tag, so hiding it never touches an open camera
        // dialog.
        mFragmentManager.findFragmentByTag("bottom-location-required_storage_permission")?.let {
            if (it is LocationRequiredBottomFragment) {
                it.dismiss()
            }
        }
    }

    private fun showCameraPermissionDialog(onClickListener: View.OnClickListener, isPermanentlyDenied: Boolean = false, isCancelableDialog: Boolean = false) {
        // The tag check keeps repeated denials from stacking dialogs, but if a dialog is already
        // shown, the new listener and button text are not applied. Example: isPermanentlyDenied =
        // true selects the denied button text. The second listener runs on dismiss and calls
        // handlePermissionDialogDismiss only if the tagged fragment is a
        // CameraKickSharingRentStop, so with a CameraSimpleFragment nothing happens.
        if (mFragmentManager.findFragmentByTag("bottom-location-required_permission") == null) {
            LocationRequiredBottomFragment.newInstance(
                    R.string.bottom_dialog_camera_permission_title,
                    R.string.bottom_dialog_camera_permission_content,
                    if (isPermanentlyDenied) R.string.bottom_dialog_camera_permission_denied_btn_text else R.string.bottom_dialog_camera_permission_btn_text,
                    null, isCancelableDialog, onClickListener,
                    View.OnClickListener {
                        (mFragmentManager.findFragmentByTag(TAG_CAMERA_FRAGMENT) as? CameraKickSharingRentStop)?.handlePermissionDialogDismiss()
                    }
            )
                    .show(mFragmentManager, "bottom-location-required_permission")
        }
    }

    private fun showStoragePermissionDialog(onClickListener: View.OnClickListener, isPermanentlyDenied: Boolean = false, isCancelableDialog: Boolean = false) {
        // Follows the same flow as the camera dialog but under a separate storage tag, so a camera
        // dialog and a storage dialog can be open at the same time.
        if (mFragmentManager.findFragmentByTag("bottom-location-required_storage_permission") == null) {
            LocationRequiredBottomFragment.newInstance(
                    R.string.bottom_dialog_storage_permission_title,
                    R.string.bottom_dialog_storage_permission_content,
                    if (isPermanentlyDenied) R.string.bottom_dialog_storage_permission_denied_btn_text else R.string.bottom_dialog_storage_permission_btn_text,
                    null, isCancelableDialog, onClickListener,
                    View.OnClickListener {
                        (mFragmentManager.findFragmentByTag(TAG_CAMERA_FRAGMENT) as? CameraKickSharingRentStop)?.handlePermissionDialogDismiss()
                    }
            )
                    .show(mFragmentManager, "bottom-location-required_storage_permission")
        }
    }
}
