/*
 * Logs whether GPS is enabled at Timber's error level, for use wherever a (Boolean) -> Unit
 * callback is expected.
 */
package io.dalnorio.rightcar.presentation.activities.booking.main

import timber.log.Timber

object GpsEnableLogger : Function1<Boolean, Unit> {

    override fun invoke(isEnabled: Boolean) {
        Timber.e("isGPSEnable = $isEnabled")
    }
}
