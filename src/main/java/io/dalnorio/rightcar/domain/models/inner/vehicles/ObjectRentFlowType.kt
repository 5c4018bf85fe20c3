/*
 * Parcelable kinds of rental flow, each holding a name and the vehicle type strings it accepts.
 * Both named subclasses take these from default constructor values.
 */
package io.dalnorio.rightcar.domain.models.inner.vehicles

import android.os.Parcelable
import io.dalnorio.rightcar.utils.rental.RentalFlowConstants
import kotlinx.parcelize.Parcelize
import java.util.Locale

sealed class ObjectRentFlowType(open val name: String, open val supportTypes: List<String>) :
        Parcelable {

    /**
     * Lowercases the input with the English locale before the lookup, so listed types only match
     * if they are lowercase. A null input returns false.
     */
    fun isVehicleTypeSupported(type: String?): Boolean {
        return supportTypes.contains(type?.lowercase(Locale.ENGLISH))
    }

    @Parcelize
    data class CarSharing(
            override val name: String = "CarSharing",
            override val supportTypes: List<String> = RentalFlowConstants.CAR_SHARING_ACTIVITY_VEHICLE_TYPES
    ) : ObjectRentFlowType(name, supportTypes)

    @Parcelize
    data class KickSharing(
            override val name: String = "KickSharing",
            override val supportTypes: List<String> = RentalFlowConstants.KICK_SHARING_ACTIVITY_VEHICLE_TYPES
    ) : ObjectRentFlowType(name, supportTypes)

    /**
     * Has an empty type list, so isVehicleTypeSupported always returns false for it.
     */
    @Parcelize
    data class Undefined(
            override val name: String = ""
    ) : ObjectRentFlowType(name, listOf())
}
