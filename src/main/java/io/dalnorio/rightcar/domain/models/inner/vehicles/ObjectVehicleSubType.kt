/*
 * Gives a vehicle a parcelable subtype: Electric and Mechanic default to fixed lowercase strings,
 * while Undefined defaults to null.
 */
package io.dalnorio.rightcar.domain.models.inner.vehicles

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ObjectVehicleSubType(open val subType: String?) : Parcelable {
    @Parcelize
    data class Electric(override val subType: String = "electric") : ObjectVehicleSubType(subType)

    @Parcelize
    data class Mechanic(override val subType: String = "mechanic") : ObjectVehicleSubType(subType)

    @Parcelize
    data class Undefined(override val subType: String? = null) : ObjectVehicleSubType(subType)
}
