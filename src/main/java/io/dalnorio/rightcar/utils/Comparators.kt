/*
 * Holds shared sort orders for lists of setup fields, vehicles and free objects.
 */
package io.dalnorio.rightcar.utils

import io.dalnorio.rightcar.domain.entities.setup.SetupFieldDetails
import io.dalnorio.rightcar.domain.models.VehicleInfo
import io.dalnorio.rightcar.domain.models.inner.register.getRegisterEditTextTypeEnum
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords

object Comparators {

    /**
     * Sorts by the declaration order of the enum that each fieldName maps to.
     */
    val registerEditTextComparator = Comparator<SetupFieldDetails> { item1, item2 ->
        item1.fieldName.getRegisterEditTextTypeEnum().ordinal - item2.fieldName.getRegisterEditTextTypeEnum().ordinal
    }

    val vehicleTypeComparator = Comparator<VehicleInfo> { item1, item2 ->
        item1.getObjectVehicleType().ordinal - item2.getObjectVehicleType().ordinal
    }

    /**
     * Descending order: a value of 80 sorts before 30 because 30 - 80 is negative.
     */
    val objectInfoEnergyComparator = Comparator<ObjectsFreeCoords> { objectFirst, objectSecond ->
        objectSecond.universalEnergyValue - objectFirst.universalEnergyValue
    }
}
