/*
 * Holds two nullable visibility flags, both null by default, for the back-to-rents and scan-by-QR
 * controls.
 */
package io.dalnorio.rightcar.presentation.ui_states

data class MapScreenIntentsUiState(
    val changeVisibilityForBackToMyRentsIntent: Boolean? = null,
    val changeVisibilityForScanByQrIntent: Boolean? = null
)
