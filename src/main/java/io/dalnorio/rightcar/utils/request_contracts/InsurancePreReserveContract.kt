package io.dalnorio.rightcar.utils.request_contracts

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import io.dalnorio.rightcar.constants.EXTRA_INSURANCE_IS_ACTIVE
import io.dalnorio.rightcar.presentation.activities.insurance.InsuranceActivity

/**
 * Opens the insurance pre-reserve screen. InsuranceActivity hands its insurance state back on
 * leaving (under RESULT_CANCELED too), so the result is read whatever the result code; without an
 * answer both flags are false.
 */
class InsurancePreReserveContract :
    ActivityResultContract<InsurancePreReserveInputSettings, InsurancePreReserveOutputSettings>() {
    override fun createIntent(
        context: Context,
        input: InsurancePreReserveInputSettings,
    ): Intent = InsuranceActivity.startInsurancePreReserveFragment(
        context,
        input.insuranceInfo,
        input.isInsuranceActive,
    )

    override fun parseResult(resultCode: Int, intent: Intent?): InsurancePreReserveOutputSettings =
        InsurancePreReserveOutputSettings(
            isInsuranceActive = intent?.getBooleanExtra(EXTRA_INSURANCE_IS_ACTIVE, false) ?: false,
            isNeedStartReserve = intent?.getBooleanExtra(EXTRA_IS_NEED_START_RESERVE, false) ?: false,
        )

    companion object {
        // Key of the "start the reserve now" answer; the insurance state comes under
        // EXTRA_INSURANCE_IS_ACTIVE.
        const val EXTRA_IS_NEED_START_RESERVE = "is_need_start_reserve"
    }
}
