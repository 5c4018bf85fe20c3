package io.dalnorio.rightcar.domain.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import io.dalnorio.rightcar.domain.models.VehicleInfo

@Entity(tableName = "profile")
data class ProfileDataEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val username: String?,
    val email: String?,
    val name: String?,
    val active: Boolean = false,
    val documents: Boolean = false,
    val documentsRequired: Boolean? = false,
    val hasCard: Boolean? = false,
    val bonus: String?,
    val regionTitle: String?,
    val regionCode: String?,
    val gesture: String?,
    val regionLat: Double?,
    val regionLon: Double?,
    val vehicles: List<VehicleInfo>? = null
) {

    /**
     * A null or empty username gives an empty string; otherwise "+" is prefixed, so "123" becomes
     * "+123".
     */
    val phoneNumber
        get() = if (username.isNullOrEmpty()) "" else "+$username"

    val gestureLink
        get() = gesture

    val supportedVehicles
        get() = vehicles
}
