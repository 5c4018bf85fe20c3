/*
 * Opens the full-screen gallery for one gallery object and returns the position selected there,
 * with -1 standing for no usable result.
 */
package io.dalnorio.rightcar.utils.request_contracts

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import io.dalnorio.rightcar.constants.EXTRA_SELECTED_POSITION
import io.dalnorio.rightcar.presentation.activities.gallery.GalleryActivity

class FullGalleryActivityContract : ActivityResultContract<FullGalleryActivityInputSettings, Int>() {
    override fun createIntent(
        context: Context,
        input: FullGalleryActivityInputSettings,
    ): Intent = GalleryActivity.getGalleryFullScreenIntent(context, input.galleryObjectData)

    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        val selectedPosition = intent?.getIntExtra(EXTRA_SELECTED_POSITION, -1) ?: -1
        // A non-OK result gives -1 even when the intent carried a position; an OK result without
        // the extra also gives -1.
        return if (resultCode != Activity.RESULT_OK) -1 else selectedPosition
    }
}
