/*
 * Holds a rental timer reading in seconds, plus limit and reservation flags.
 */
package io.dalnorio.rightcar.domain.models.inner.multi_rent

data class RentalTimerData(
    val currentTimeInSeconds: Long,
    val isLimitExceeded: Boolean = false,
    val isReservedState: Boolean = false
)
