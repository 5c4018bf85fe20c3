package io.dalnorio.rightcar.domain.entities.setup

/**
 * isAttestationNeed has no default and must be passed. captchaValue may still be null.
 */
data class SetupDataEntity(
        val id: Int = 0,
        val registration: SetupRegistration?,
        val rentalsRate: SetupRentalRate?,
        val rentalsFeedback: SetupRentalFeedback?,
        val billing: SetupBilling?,
        val captchaValue: String? = "",
        val isAttestationNeed: Boolean
)
