/*
 * Rental detail state; both fields default to null, meaning that data is not set yet.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail

import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData

data class RentalInfoUiState(
    val rentalItemData: RentalItemData? = null,
    val insuranceInfo: InsuranceInfo? = null
)
