package io.dalnorio.rightcar.domain.entities.setup

/**
 * Attestation is off unless it is set. setupCaptcha has no default and may be null.
 */
data class SetupAttestationCaptcha(
    val isAttestationEnabled: Boolean = false,
    val setupCaptcha: String?
)
