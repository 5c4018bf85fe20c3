/*
 * Shows CameraSimpleFragment in a full-screen activity. Callers build the launching Intent with
 * getCameraNewIntent, which writes extras under private keys. onCreate reads the same keys back
 * and passes them to CameraSimpleFragment.newInstance. Keys and defaults must stay in step between
 * the two sides.
 */
package io.dalnorio.rightcar.presentation.activities.camera

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.fragments.camera.simple_photo.CameraSimpleFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils

class CameraActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_full_screen)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding again would put a second copy in the container.
        if (savedInstanceState == null) startCameraFragment()
    }

    private fun startCameraFragment() {
        // Missing extras fall back to defaults: picture name "test", request code -1 and front
        // camera false. commitNow runs the transaction synchronously, so the fragment is attached
        // before onCreate returns.
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.container,
                CameraSimpleFragment.newInstance(
                    intent?.getStringExtra(PICTURE_NAME) ?: "test",
                    intent?.getIntExtra(REQUEST_CODE, -1) ?: -1,
                    intent?.getBooleanExtra(IS_CAMERA_FRONT, false) ?: false,
                    intent?.getStringExtra(GESTURE),
                    intent?.getStringExtra(FILE_MAX_SIZE),
                    intent?.let {
                        // The typed getter is only available from API 33
                        if (BuildConfigUtils.isAtLeastT33()) {
                            it.getParcelableExtra(USER_LAT_LNG, LatLngNew::class.java)
                        } else {
                            // Older platforms use the untyped getter. The safe cast yields null if
                            // the extra is absent or of another type.
                            it.getParcelableExtra<Parcelable>(USER_LAT_LNG) as? LatLngNew
                        }
                    }
                )
            )
            .commitNow()
    }

    companion object {
        private const val PICTURE_NAME = "picture_name"
        private const val IS_CAMERA_FRONT = "is_camera_front"
        private const val REQUEST_CODE = "request_code"
        private const val GESTURE = "gesture"
        private const val FILE_MAX_SIZE = "file_max_size"
        private const val USER_LAT_LNG = "user_lat_lng"

        /**
         * Null or blank gesture and size strings are not written, so the reader gets null for
         * them. For example, gestureLink = "  " leaves GESTURE unset.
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
            return Intent(context, CameraActivity::class.java).apply {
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
    }
}
