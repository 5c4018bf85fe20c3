/*
 * Keeps an object's type, lock type and rental state as raw strings and recomputes typed views
 * from them on every property read.
 */
package io.dalnorio.rightcar.domain.models.inner.instructions

import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.inner.lockType.getLockTypeEnum
import io.dalnorio.rightcar.domain.models.inner.vehicles.getObjectVehicleType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ObjectInstructionsData(
    private var objectType: String,
    private var objectLockType: String?,
    private var rentalState: String,
    val lockCode: String? = null
) : Parcelable {

    val isInstructionsForStartRent get() = rentalState == "reserved"

    /**
     * Both "taken" and "park" count as finishing; other states, including "reserved", give false.
     */
    val isInstructionsForFinishRent get() = rentalState == "taken" || rentalState == "park"

    val lockTypeEnumValue get() = objectLockType.getLockTypeEnum()

    val objectVehicleType get() = objectType.getObjectVehicleType()
}
