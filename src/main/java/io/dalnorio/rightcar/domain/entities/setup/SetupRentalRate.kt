package io.dalnorio.rightcar.domain.entities.setup

/**
 * rateFields defaults to null, and photosMaxSize stays nullable unparsed text.
 */
data class SetupRentalRate(
    val photosGroupLabel: String?,
    val rateFields: List<SetupFieldDetails>? = null,
    val photosMaxSize: String?
)
