/*
 * Stateless Boolean callback that only logs the GPS-enabled state through Timber at error level.
 */
package io.dalnorio.rightcar.presentation.activities.main_carsharing

import timber.log.Timber

internal object LocationEnabledLogger : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        Timber.e("isGPSEnable = $isEnabled")
    }
}
