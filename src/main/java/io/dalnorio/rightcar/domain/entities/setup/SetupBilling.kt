package io.dalnorio.rightcar.domain.entities.setup

/**
 * Both flags default to false, so a missing value means the action is not allowed.
 */
data class SetupBilling(
    val billingMainCardRemovalAllowed: Boolean = false,
    val billingWalletAllowed: Boolean = false
)
