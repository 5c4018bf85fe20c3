/*
 * Parses raw type and subtype strings into the sealed cases by lowercasing them and comparing the
 * result with each case's default name, falling back to Undefined. The subtype parser is private
 * and is reached only through the mechanic check.
 */
@file:JvmName("ObjectVehicleTypeKt")

package io.dalnorio.rightcar.domain.models.inner.vehicles

import java.util.Locale

/**
 * Null, empty or whitespace-only receivers return Undefined at once; "BOAT" lowercases to "boat"
 * and matches Boat.
 */
fun String?.getObjectVehicleType(): ObjectVehicleType {
    if (this.isNullOrBlank()) {
        return ObjectVehicleType.Undefined()
    }

    // A fixed English locale keeps "BICYCLE" folding to "bicycle" whatever the device locale.
    val normType = this.lowercase(Locale.ENGLISH)
    return when {
        normType == ObjectVehicleType.Scooter().name -> {
            ObjectVehicleType.Scooter()
        }
        normType == ObjectVehicleType.Car().name -> {
            ObjectVehicleType.Car()
        }
        normType == ObjectVehicleType.Bicycle().name -> {
            ObjectVehicleType.Bicycle()
        }
        normType == ObjectVehicleType.Boat().name -> {
            ObjectVehicleType.Boat()
        }
        else -> {
            ObjectVehicleType.Undefined()
        }
    }
}

private fun getObjectVehicleSubType(type: String?): ObjectVehicleSubType {
    if (type.isNullOrBlank()) {
        return ObjectVehicleSubType.Undefined()
    }

    val normType = type.lowercase(Locale.ENGLISH)
    return when {
        normType == ObjectVehicleSubType.Electric().subType -> {
            ObjectVehicleSubType.Electric()
        }
        normType == ObjectVehicleSubType.Mechanic().subType -> {
            ObjectVehicleSubType.Mechanic()
        }
        else -> {
            ObjectVehicleSubType.Undefined()
        }
    }
}

/**
 * Values that are blank, unknown or "electric" all give false.
 */
fun isObjectVehicleSubTypeMechanic(subType: String?): Boolean {
    return getObjectVehicleSubType(subType) is ObjectVehicleSubType.Mechanic
}
