/*
 * Function object that logs each GPS-enabled flag it receives at Timber's error level.
 */
package io.dalnorio.rightcar.presentation.activities.main_kick

import timber.log.Timber

object GpsEnableLogger : (Boolean) -> Unit {

    override fun invoke(isGPSEnable: Boolean) {
        Timber.e("isGPSEnable = $isGPSEnable")
    }
}
