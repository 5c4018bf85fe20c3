/*
 * Room row in table setup that flattens the registration, rental rate, rental feedback and billing
 * groups into prefixed columns, alongside captcha and attestation columns.
 */
package io.dalnorio.rightcar.domain.entities.setup

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "setup")
data class SetupDataEntity(
        @PrimaryKey(autoGenerate = true)
        val id: Int = 0,
        @Embedded(prefix = "registration_")
        val registration: SetupRegistration?,
        @Embedded(prefix = "rental_rate_")
        val rentalsRate: SetupRentalRate?,
        @Embedded(prefix = "rental_feedback_")
        val rentalsFeedback: SetupRentalFeedback?,
        @Embedded(prefix = "billing_")
        val billing: SetupBilling?,
        @ColumnInfo(name = "setup_captcha")
        val captchaValue: String? = "",
        @ColumnInfo(name = "is_attestation_enabled")
        val isAttestationNeed: Boolean
)
