/*
 * Input pairing insurance details with whether insurance is currently active.
 */
package io.dalnorio.rightcar.utils.request_contracts

import io.dalnorio.rightcar.domain.models.InsuranceInfo

data class InsurancePreReserveInputSettings(
    val insuranceInfo: InsuranceInfo,
    val isInsuranceActive: Boolean,
)
