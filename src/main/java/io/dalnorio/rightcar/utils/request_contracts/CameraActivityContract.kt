/*
 * Adapts the camera screen to the Activity Result API: the settings object is unpacked into
 * CameraActivity.getCameraNewIntent, and the returned intent is read back as a request code and
 * picture path pair.
 */
package io.dalnorio.rightcar.utils.request_contracts

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import io.dalnorio.rightcar.constants.EXTRA_PICTURE_ABSOLUTE_PATH
import io.dalnorio.rightcar.constants.EXTRA_PICTURE_REQUEST_CODE
import io.dalnorio.rightcar.presentation.activities.camera.CameraActivity

class CameraActivityContract : ActivityResultContract<CameraActivityInputSettings, Pair<Int, String?>>() {
    override fun createIntent(
        context: Context,
        input: CameraActivityInputSettings,
    ): Intent = CameraActivity.getCameraNewIntent(
        context,
        input.pictureName,
        input.requestCode,
        input.isCameraFront,
        input.gestureLink,
        input.fileMaxSize,
        input.userLatLng,
    )

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, String?> {
        val path = intent?.getStringExtra(EXTRA_PICTURE_ABSOLUTE_PATH)
        // The request code falls back to -1 both when the extra is absent and when no intent comes
        // back at all.
        val requestCode = intent?.getIntExtra(EXTRA_PICTURE_REQUEST_CODE, -1) ?: -1

        // Any non-OK result, such as the user backing out, yields -1 with a null path, whatever
        // the extras held.
        return if (resultCode != Activity.RESULT_OK) {
            -1 to null
        } else {
            requestCode to path
        }
    }
}
