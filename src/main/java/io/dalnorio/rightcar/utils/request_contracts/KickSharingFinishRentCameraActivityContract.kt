/*
 * Launches the camera screen used to end a kick-sharing rent and reads back the rent summary that
 * screen returns. A null result can mean cancellation, a missing intent, a missing extra or an
 * extra of another type.
 */
package io.dalnorio.rightcar.utils.request_contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.activity.result.contract.ActivityResultContract

import io.dalnorio.rightcar.constants.EXTRA_RENT_SUMMARY
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummaryView
import io.dalnorio.rightcar.presentation.activities.camera.CameraDaggerActivity
import io.dalnorio.rightcar.utils.BuildConfigUtils

class KickSharingFinishRentCameraActivityContract :
    ActivityResultContract<KickSharingFinishRentCameraActivityInputSettings, RentSummaryView?>() {
    override fun createIntent(
        context: Context,
        input: KickSharingFinishRentCameraActivityInputSettings,
    ): Intent = CameraDaggerActivity.openCameraKickSharingRentStop(
        context,
        input.pictureName,
        input.requestCode,
        input.objectInfo,
        input.userLatLng,
    )

    override fun parseResult(resultCode: Int, intent: Intent?): RentSummaryView? {
        val rentSummary = if (intent != null) {
            // The typed getParcelableExtra overload exists only from API 33; older releases fall
            // back to the deprecated untyped call below.
            if (BuildConfigUtils.isAtLeastT33()) {
                intent.getParcelableExtra(
                    EXTRA_RENT_SUMMARY,
                    RentSummaryView::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(EXTRA_RENT_SUMMARY) as? RentSummaryView
            }
        } else {
            null
        }

        // The summary is parsed before the result code is checked, but it is discarded unless the
        // result is RESULT_OK.
        return if (resultCode != Activity.RESULT_OK) {
            null
        } else {
            rentSummary
        }
    }
}
