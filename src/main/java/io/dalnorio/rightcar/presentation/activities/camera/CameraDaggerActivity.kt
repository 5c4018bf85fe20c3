/*
 * Full-screen camera activity with injected dependencies that picks one of two camera flows from
 * its launch Intent. Its companion builds the Intents: getCameraNewIntent for the ordinary photo
 * flow, and openCameraKickSharingRentStop, which sets the kick-sharing flag and an ObjectInfo.
 * onCreate reads that flag and forwards the extras to NavigationCameraController, which starts the
 * matching fragment. Permission dialog requests that come through the fragment listener interface
 * are passed on to the same controller.
 */
package io.dalnorio.rightcar.presentation.activities.camera

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationCameraController
import io.dalnorio.rightcar.presentation.fragments.rent_stop.kick_sharing_rent_stop.CameraKickSharingRentStop
import io.dalnorio.rightcar.utils.BuildConfigUtils

import javax.inject.Inject

class CameraDaggerActivity : BaseActivity(), CameraKickSharingRentStop.OnFragmentInteractionListener {

    /**
     * onCreate uses this right after super.onCreate, so injection must be complete by then.
     */
    @Inject
    lateinit var navigationController: NavigationCameraController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_full_screen)
        // A recreated activity keeps the camera fragment that the fragment manager restores.
        if (savedInstanceState != null) return
        // The kick-sharing branch requires an ObjectInfo extra. The !! below throws
        // NullPointerException if it is missing or not an ObjectInfo, so only Intents built by
        // openCameraKickSharingRentStop should set the flag.
        if (intent != null && intent.getBooleanExtra(IS_IT_KICK_SHARING_RENT_STOP, false)) {
            navigationController.startNewKickSharingCameraFragment(
                intent?.getStringExtra(PICTURE_NAME) ?: "test",
                intent?.getIntExtra(REQUEST_CODE, -1) ?: -1,
                intent?.let {
                    // The typed getter is only available from API 33
                    if (BuildConfigUtils.isAtLeastT33()) {
                        it.getParcelableExtra(EXTRA_OBJECT_INFO, ObjectInfo::class.java)
                    } else {
                        it.getParcelableExtra<Parcelable>(EXTRA_OBJECT_INFO) as? ObjectInfo
                    }
                }!!,
                intent?.let {
                    // Same API 33 split as above. The location stays nullable here.
                    if (BuildConfigUtils.isAtLeastT33()) {
                        it.getParcelableExtra(USER_LAT_LNG, LatLngNew::class.java)
                    } else {
                        it.getParcelableExtra<Parcelable>(USER_LAT_LNG) as? LatLngNew
                    }
                }
            )
        } else {
            // Missing extras default to picture name "test", request code -1 and front camera
            // false. Gesture and size stay null when absent.
            navigationController.startCameraFragment(
                intent?.getStringExtra(PICTURE_NAME) ?: "test",
                intent?.getIntExtra(REQUEST_CODE, -1) ?: -1,
                intent?.getBooleanExtra(IS_CAMERA_FRONT, false) ?: false,
                intent?.getStringExtra(GESTURE),
                intent?.getStringExtra(FILE_MAX_SIZE)
            )
        }
    }

    /**
     * Listener callback from the camera fragment. The controller decides which dialog to show, and
     * all four flags are passed to it unchanged.
     */
    override fun showCameraPermissionDialog(
        isPermissionGranted: Boolean,
        onClickListener: View.OnClickListener?,
        isPermanentlyDenied: Boolean,
        isCancelableDialog: Boolean,
    ) {
        navigationController.manageCameraPermissionDialog(
            isPermissionGranted,
            onClickListener,
            isPermanentlyDenied,
            isCancelableDialog
        )
    }

    /**
     * Storage counterpart of the camera permission callback, forwarded the same way.
     */
    override fun showStoragePermissionDialog(
        isPermissionGranted: Boolean,
        onClickListener: View.OnClickListener?,
        isPermanentlyDenied: Boolean,
        isCancelableDialog: Boolean,
    ) {
        navigationController.manageStoragePermissionDialog(
            isPermissionGranted,
            onClickListener,
            isPermanentlyDenied,
            isCancelableDialog
        )
    }

    companion object {
        private const val PICTURE_NAME = "picture_name"
        private const val IS_CAMERA_FRONT = "is_camera_front"
        private const val REQUEST_CODE = "request_code"
        private const val GESTURE = "gesture"
        private const val FILE_MAX_SIZE = "file_max_size"
        /**
         * Key for the flag that selects the kick-sharing branch in onCreate. Only
         * openCameraKickSharingRentStop sets it.
         */
        private const val IS_IT_KICK_SHARING_RENT_STOP = "is_it_kick_rent_stop"
        private const val EXTRA_OBJECT_INFO = "object_info"
        private const val USER_LAT_LNG = "user_lat_lng"

        /**
         * Same extras layout as CameraActivity.getCameraNewIntent, but it targets this activity.
         * Blank gesture and size strings are skipped, so onCreate reads null for them.
         */
        fun getCameraNewIntent(
            context: Context,
            pictureName: String,
            requestCode: Int = 0,
            isCameraFront: Boolean = false,
            gestureLink: String? = null,
            fileMaxSize: String? = null,
            userLatLng: LatLngNew? = null,
        ): Intent {
            return Intent(context, CameraDaggerActivity::class.java).apply {
                putExtra(PICTURE_NAME, pictureName)
                gestureLink?.let {
                    if (gestureLink.isNotBlank()) {
                        putExtra(GESTURE, gestureLink)
                    }
                }
                putExtra(IS_CAMERA_FRONT, isCameraFront)
                putExtra(REQUEST_CODE, requestCode)
                fileMaxSize?.let {
                    if (fileMaxSize.isNotBlank()) {
                        putExtra(FILE_MAX_SIZE, fileMaxSize)
                    }
                }
                userLatLng?.let { userLatLng ->
                    putExtra(USER_LAT_LNG, userLatLng)
                }
            }
        }

        /**
         * Builds an Intent for the kick-sharing flow. objectInfo is required because onCreate
         * dereferences it with !!, while userLatLng may be omitted. IS_CAMERA_FRONT is not
         * written, and the kick-sharing branch of onCreate does not read it.
         */
        fun openCameraKickSharingRentStop(
            context: Context,
            pictureName: String,
            requestCode: Int = 0,
            objectInfo: ObjectInfo,
            userLatLng: LatLngNew?,
        ): Intent {
            return Intent(context, CameraDaggerActivity::class.java).apply {
                putExtra(PICTURE_NAME, pictureName)
                putExtra(REQUEST_CODE, requestCode)
                putExtra(IS_IT_KICK_SHARING_RENT_STOP, true)
                putExtra(EXTRA_OBJECT_INFO, objectInfo)
                userLatLng?.let { userLatLng ->
                    putExtra(USER_LAT_LNG, userLatLng)
                }
            }
        }
    }
}
