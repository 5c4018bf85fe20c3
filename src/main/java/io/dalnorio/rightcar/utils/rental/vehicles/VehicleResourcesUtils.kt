/*
 * Maps vehicle types to drawable and string resource ids for rental details, kick-sharing
 * rent-finish texts, tariff warnings and profile registration cards. Methods that take a String
 * convert it with getObjectVehicleType first and then branch on the result. The registration
 * methods take an ObjectVehicleType directly, together with document flags. Each when lists the
 * five cases Car, Scooter, Bicycle, Boat and Undefined without an else. Undefined maps to a
 * placeholder drawable or to R.string.empty, except on registration cards, which reuse the scooter
 * card strings.
 */
package io.dalnorio.rightcar.utils.rental.vehicles

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectVehicleType
import io.dalnorio.rightcar.domain.models.inner.vehicles.getObjectVehicleType

object VehicleResourcesUtils {

    /**
     * Undefined yields the broken-image drawable rather than a vehicle icon.
     */
    @DrawableRes
    fun getRentalDetailVehicleDrawableRes(type: String?): Int {
        val vehicleType = type.getObjectVehicleType()

        return when (vehicleType) {
            is ObjectVehicleType.Car -> R.drawable.ic_vehicle_car
            is ObjectVehicleType.Scooter -> R.drawable.ic_vehicle_scooter
            is ObjectVehicleType.Bicycle -> R.drawable.ic_vehicle_bicycle
            is ObjectVehicleType.Boat -> R.drawable.ic_vehicle_boat
            is ObjectVehicleType.Undefined -> R.drawable.ic_broken_image_black_48dp
        }
    }

    /**
     * Only kick-sharing kinds get a description. Car and Undefined both return R.string.empty, so
     * the caller still receives a valid resource id.
     */
    @StringRes
    fun getPreRentKickSharingDescriptionStringRes(type: String?): Int {
        return when (type.getObjectVehicleType()) {
            is ObjectVehicleType.Car -> R.string.empty
            is ObjectVehicleType.Scooter -> R.string.bottom_dialog_kick_sharing_pre_rent_finish_description_scooter
            is ObjectVehicleType.Bicycle -> R.string.bottom_dialog_kick_sharing_pre_rent_finish_description_bicycle
            is ObjectVehicleType.Boat -> R.string.bottom_dialog_kick_sharing_pre_rent_finish_description_boat
            is ObjectVehicleType.Undefined -> R.string.empty
        }
    }

    /**
     * Unlike the kick-sharing texts, Car has its own warning here. Only Undefined returns
     * R.string.empty.
     */
    @StringRes
    fun getTariffWarningTextRes(type: String?): Int {
        return when (type.getObjectVehicleType()) {
            is ObjectVehicleType.Car -> R.string.bottom_dialog_reserve_tariff_warning_content_car
            is ObjectVehicleType.Scooter -> R.string.bottom_dialog_reserve_tariff_warning_content_scooter
            is ObjectVehicleType.Bicycle -> R.string.bottom_dialog_reserve_tariff_warning_content_bicycle
            is ObjectVehicleType.Boat -> R.string.bottom_dialog_reserve_tariff_warning_content_boat
            is ObjectVehicleType.Undefined -> R.string.empty
        }
    }

    /**
     * Text for the preview mode of the rent-finish camera. Car and Undefined both map to
     * R.string.empty.
     */
    @StringRes
    fun getKickSharingCameraPreviewStateStringRes(type: String?): Int {
        return when (type.getObjectVehicleType()) {
            is ObjectVehicleType.Car -> R.string.empty
            is ObjectVehicleType.Scooter -> R.string.kick_sharing_rent_finish_camera_fragment_preview_mode_text_description_scooter
            is ObjectVehicleType.Bicycle -> R.string.kick_sharing_rent_finish_camera_fragment_preview_mode_text_description_bicycle
            is ObjectVehicleType.Boat -> R.string.kick_sharing_rent_finish_camera_fragment_preview_mode_text_description_boat
            is ObjectVehicleType.Undefined -> R.string.empty
        }
    }

    /**
     * Result-mode counterpart of the preview text, with the same per-type split, so Car and
     * Undefined again give R.string.empty.
     */
    @StringRes
    fun getKickSharingCameraResultStateStringRes(type: String?): Int {
        return when (type.getObjectVehicleType()) {
            is ObjectVehicleType.Car -> R.string.empty
            is ObjectVehicleType.Scooter -> R.string.kick_sharing_rent_finish_camera_fragment_picture_result_mode_text_description_scooter
            is ObjectVehicleType.Bicycle -> R.string.kick_sharing_rent_finish_camera_fragment_picture_result_mode_text_description_bicycle
            is ObjectVehicleType.Boat -> R.string.kick_sharing_rent_finish_camera_fragment_picture_result_mode_text_description_boat
            is ObjectVehicleType.Undefined -> R.string.empty
        }
    }

    /**
     * For each type, isDocumentsRequired picks the resend label over the first-submission label.
     * Undefined reuses the profile_scooter_registration card button strings.
     */
    @StringRes
    fun getProfileRegistrationCardButtonStringRes(
        objectVehicleType: ObjectVehicleType, isDocumentsRequired: Boolean
    ): Int {
        return when (objectVehicleType) {
            is ObjectVehicleType.Car -> if (isDocumentsRequired) R.string.profile_registration_resend_car_button
            else R.string.profile_registration_car_button
            is ObjectVehicleType.Scooter -> if (isDocumentsRequired) R.string.profile_registration_resend_scooter_button
            else R.string.profile_registration_scooter_button
            is ObjectVehicleType.Bicycle -> if (isDocumentsRequired) R.string.profile_registration_resend_bicycle_button
            else R.string.profile_registration_bicycle_button
            is ObjectVehicleType.Boat -> if (isDocumentsRequired) R.string.profile_registration_resend_boat_button
            else R.string.profile_registration_boat_button
            is ObjectVehicleType.Undefined -> if (isDocumentsRequired) R.string.profile_scooter_registration_resend_card_btn
            else R.string.profile_scooter_registration_card_btn
        }
    }

    /**
     * isDocumentsNeed is checked before isDocumentsRequired, so when both are true the incompleted
     * text wins, and when both are false the completed text is used. Example: Bicycle with
     * need=false and required=true gives profile_registration_bicycle_content_need_resend.
     */
    @StringRes
    fun getProfileRegistrationCardDescriptionStringRes(
        objectVehicleType: ObjectVehicleType,
        isDocumentsNeed: Boolean,
        isDocumentsRequired: Boolean
    ): Int {
        return when (objectVehicleType) {
            is ObjectVehicleType.Car -> {
                when {
                    isDocumentsNeed -> R.string.profile_registration_car_content_incompleted
                    isDocumentsRequired -> R.string.profile_registration_car_content_need_resend
                    else -> R.string.profile_registration_car_content_completed
                }
            }
            is ObjectVehicleType.Scooter -> {
                when {
                    isDocumentsNeed -> R.string.profile_registration_scooter_content_incompleted
                    isDocumentsRequired -> R.string.profile_registration_scooter_content_need_resend
                    else -> R.string.profile_registration_scooter_content_completed
                }
            }
            is ObjectVehicleType.Bicycle -> {
                when {
                    isDocumentsNeed -> R.string.profile_registration_bicycle_content_incompleted
                    isDocumentsRequired -> R.string.profile_registration_bicycle_content_need_resend
                    else -> R.string.profile_registration_bicycle_content_completed
                }
            }
            is ObjectVehicleType.Boat -> {
                when {
                    isDocumentsNeed -> R.string.profile_registration_boat_content_incompleted
                    isDocumentsRequired -> R.string.profile_registration_boat_content_need_resend
                    else -> R.string.profile_registration_boat_content_completed
                }
            }
            is ObjectVehicleType.Undefined -> {
                // Undefined has only two outcomes and ignores isDocumentsRequired. need=false
                // always gives the resend card content, even when nothing needs resending.
                if (isDocumentsNeed) R.string.profile_scooter_registration_card_content
                else R.string.profile_scooter_registration_resend_card_content
            }
        }
    }
}
