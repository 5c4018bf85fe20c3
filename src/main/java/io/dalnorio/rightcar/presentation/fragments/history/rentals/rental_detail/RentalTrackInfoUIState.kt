/*
 * Track state for one rental; the null default means no track data is set yet.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail

import io.dalnorio.rightcar.domain.entities.rental.RentalTrackDataEntity

data class RentalTrackInfoUIState(
    val rentalTrackInfo: RentalTrackDataEntity? = null
)
