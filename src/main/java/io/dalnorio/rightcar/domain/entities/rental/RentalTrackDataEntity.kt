package io.dalnorio.rightcar.domain.entities.rental

/**
 * The id defaults to 0 when not given, and tracks stays null when absent.
 */
data class RentalTrackDataEntity(
    val id: Int = 0,
    val rentalId: String,
    val timeForSaveUtc: String,
    val tracks: List<TrackInfo>? = null
)
