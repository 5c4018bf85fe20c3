/*
 * Resolves rental flow kinds from vehicle type strings or from a flow name. Blank or unmatched
 * input falls back to Undefined.
 */
@file:JvmName("ObjectRentFlowTypeKt")

package io.dalnorio.rightcar.domain.models.inner.vehicles

import io.dalnorio.rightcar.domain.models.VehicleInfo
import java.util.Locale

/**
 * Equal data-class results collapse in the set, and the first-seen order is kept. A null list
 * gives an empty list.
 */
fun List<VehicleInfo>?.getObjectRentTypeFromVehicles(): List<ObjectRentFlowType> {
    return if (this == null) listOf()
    else map { it.type.getObjectRentType() }.toSet().toList()
}

/**
 * The comparison is exact and case-sensitive, so "KickSharing" matches but "kicksharing" gives
 * Undefined.
 */
fun String?.getObjectRentTypeByName(): ObjectRentFlowType {
    return if (this.isNullOrBlank()) ObjectRentFlowType.Undefined()
    else {
        if (ObjectRentFlowType.KickSharing().name == this) ObjectRentFlowType.KickSharing()
        else if (ObjectRentFlowType.CarSharing().name == this) ObjectRentFlowType.CarSharing()
        else ObjectRentFlowType.Undefined()
    }
}

fun String?.getObjectRentType(): ObjectRentFlowType {
    val type = this?.trim()?.lowercase(Locale.ENGLISH)
    return if (type.isNullOrBlank()) ObjectRentFlowType.Undefined()
    else {
        // KickSharing is checked first, so a type listed for both flows resolves to KickSharing.
        if (ObjectRentFlowType.KickSharing().isVehicleTypeSupported(type))
            ObjectRentFlowType.KickSharing()
        else if (ObjectRentFlowType.CarSharing().isVehicleTypeSupported(type))
            ObjectRentFlowType.CarSharing()
        else ObjectRentFlowType.Undefined()
    }
}
