/*
 * Opens the rent start screen for an object and reports back whether object data needs refreshing.
 */
package io.dalnorio.rightcar.utils.request_contracts

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import io.dalnorio.rightcar.presentation.activities.rent_start.RentStartActivity

class KickSharingRentStartActivityContract : ActivityResultContract<KickSharingRentStartActivityInputSettings, Boolean?>() {
    override fun createIntent(
        context: Context,
        input: KickSharingRentStartActivityInputSettings,
    ): Intent = RentStartActivity.newInstance(context, input.objectInfo)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean? {
        // A missing extra reads as false, while a missing intent leaves this null.
        val isNeedUpdate = intent?.getBooleanExtra(EXTRA_RESULT_IS_NEED_UPDATE, false)

        // A non-OK result returns null, so null covers cancellation as well as an OK result with
        // no intent.
        return if (resultCode != Activity.RESULT_OK) {
            null
        } else {
            isNeedUpdate
        }
    }

    companion object {
        /**
         * Key under which the returned refresh flag is read from the result intent.
         */
        const val EXTRA_RESULT_IS_NEED_UPDATE = "is_need_update_objects_info"
    }
}
