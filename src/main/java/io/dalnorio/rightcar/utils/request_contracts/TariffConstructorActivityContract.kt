/*
 * Links a launch request to TariffsActivity through the Activity Result API: createIntent forwards
 * every input setting to TariffsActivity.newInstance, and parseResult turns the returned intent
 * into a nullable flag.
 */
package io.dalnorio.rightcar.utils.request_contracts

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity

class TariffConstructorActivityContract : ActivityResultContract<TariffConstructorActivityInputSettings, Boolean?>() {

    companion object {
        const val EXTRA_RESULT_IS_NEED_UPDATE = "is_need_update_objects_info"
    }

    override fun createIntent(context: Context, input: TariffConstructorActivityInputSettings): Intent {
        return TariffsActivity.newInstance(
            context,
            input.objectInfo,
            input.tariffConstructorInfo,
            input.selectedInsuranceId,
            input.userLatitude,
            input.userLongitude
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean? {
        // Gives null unless the result code is RESULT_OK with an intent; an OK intent without the
        // extra gives false.
        return intent?.getBooleanExtra(EXTRA_RESULT_IS_NEED_UPDATE, false)
            .takeIf { resultCode == Activity.RESULT_OK }
    }
}
