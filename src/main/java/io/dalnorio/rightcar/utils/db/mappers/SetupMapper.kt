/*
 * Copies a SetupResponseV2 into a SetupDataEntity grouped into registration, rental rate, rental
 * feedback and billing sections, plus captcha and attestation values. The field lists of the three
 * photo sections pass through mapListOfSetupFieldDetails, which turns each FieldDetails into one
 * SetupFieldDetails in the same order. Any nested part of the response may be null, so every read
 * uses safe calls.
 */
package io.dalnorio.rightcar.utils.db.mappers

import io.dalnorio.rightcar.domain.entities.setup.SetupBilling
import io.dalnorio.rightcar.domain.entities.setup.SetupDataEntity
import io.dalnorio.rightcar.domain.entities.setup.SetupFieldDetails
import io.dalnorio.rightcar.domain.entities.setup.SetupRegistration
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalFeedback
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalRate
import io.dalnorio.rightcar.domain.models.setup.FieldDetails
import io.dalnorio.rightcar.domain.models.setup.SetupResponseV2

object SetupMapper {

    /**
     * Every section object is built even when its source is null. For example, a response without
     * rental gives rate and feedback sections with null labels, fields and sizes, and feedback is
     * disabled. Without billingSetup both billing flags are false, and a missing captcha key
     * becomes an empty string.
     */
    fun mapSetupDataEntity(
        setupResponseV2: SetupResponseV2,
    ): SetupDataEntity =
        SetupDataEntity(
            registration = SetupRegistration(
                photosGroupLabel = setupResponseV2.registration?.photosGroupLabel,
                registrationFields = mapListOfSetupFieldDetails(setupResponseV2.registration?.fields),
            ),
            rentalsRate = SetupRentalRate(
                photosGroupLabel = setupResponseV2.rental?.rate?.photosGroupLabel,
                rateFields = mapListOfSetupFieldDetails(setupResponseV2.rental?.rate?.fields),
                photosMaxSize = setupResponseV2.rental?.rate?.size
            ),
            rentalsFeedback = SetupRentalFeedback(
                isFeedbackEnabled = setupResponseV2.rental?.feedback?.enabled ?: false,
                photosGroupLabel = setupResponseV2.rental?.feedback?.photosGroupLabel,
                feedbackFields = mapListOfSetupFieldDetails(setupResponseV2.rental?.feedback?.fields),
                photosMaxSize = setupResponseV2.rental?.feedback?.size
            ),
            billing = SetupBilling(
                billingMainCardRemovalAllowed = setupResponseV2.billingSetup?.mainCardRemovalAllowed ?: false,
                billingWalletAllowed = setupResponseV2.billingSetup?.walletAllowed ?: false
            ),
            captchaValue = setupResponseV2.captchaSetup?.key ?: "",
            isAttestationNeed = setupResponseV2.attestationSetup?.allow ?: false
        )

    fun mapListOfSetupFieldDetails(fields: List<FieldDetails>?): List<SetupFieldDetails>? {
        // Both null and empty input return null rather than an empty list, so callers cannot tell
        // the two apart.
        if (fields.isNullOrEmpty()) {
            return null
        }
        val setupFieldsList = mutableListOf<SetupFieldDetails>()
        fields.forEach {
            setupFieldsList.add(mapSetupFieldDetail(it))
        }
        return setupFieldsList
    }

    /**
     * Copies each field one to one with no defaults or conversions; values and defaultValue pass
     * through as given.
     */
    private fun mapSetupFieldDetail(
        fieldDetail: FieldDetails,
    ): SetupFieldDetails =
        SetupFieldDetails(
            fieldName = fieldDetail.fieldName,
            label = fieldDetail.label,
            hint = fieldDetail.hint,
            type = fieldDetail.type,
            inputType = fieldDetail.inputType,
            required = fieldDetail.required,
            values = fieldDetail.values,
            defaultValue = fieldDetail.defaultValue
        )
}
