package io.dalnorio.rightcar.domain.entities.setup

/**
 * Null registrationFields means no fields were supplied; the label may also be null.
 */
data class SetupRegistration(
    val photosGroupLabel: String?,
    val registrationFields: List<SetupFieldDetails>? = null
)
