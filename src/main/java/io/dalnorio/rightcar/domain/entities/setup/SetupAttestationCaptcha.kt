/*
 * Groups the attestation flag and captcha value under the same column names SetupDataEntity
 * declares for its own fields.
 */
package io.dalnorio.rightcar.domain.entities.setup

import androidx.room.ColumnInfo

data class SetupAttestationCaptcha(
    @ColumnInfo(name = "is_attestation_enabled")
    val isAttestationEnabled: Boolean = false,
    @ColumnInfo(name = "setup_captcha")
    val setupCaptcha: String?
)
