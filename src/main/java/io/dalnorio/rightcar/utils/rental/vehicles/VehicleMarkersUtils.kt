/*
 * Picks the map marker drawable for a vehicle from its type string, subtype, battery level,
 * selection state and map zoom. Selection outranks zoom: a selected vehicle gets its selected icon
 * at any zoom. Otherwise, a zoom below 14 gives one distant icon per type, and a zoom of 14 or
 * more gives the detailed icon. Only scooters and bicycles vary by mechanic subtype and battery
 * level. Anything left unmatched falls back to ic_marker_default.
 */
package io.dalnorio.rightcar.utils.rental.vehicles

import androidx.annotation.DrawableRes
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectVehicleType
import io.dalnorio.rightcar.domain.models.inner.vehicles.getObjectVehicleType
import io.dalnorio.rightcar.domain.models.inner.vehicles.isObjectVehicleSubTypeMechanic
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectBatteryLevel

object VehicleMarkersUtils {

    @DrawableRes
    fun getMarkerByVehicleDrawableRes(
        type: String?,
        subType: String?,
        batteryLevel: ObjectBatteryLevel?,
        isSelected: Boolean,
        zoomMap: Float
    ): Int {
        val vehicleType = type.getObjectVehicleType()
        val isMechanic = isObjectVehicleSubTypeMechanic(subType)

        // Each flag is an == comparison, so a null batteryLevel leaves all three false.
        val isBatteryLevelFull = batteryLevel == ObjectBatteryLevel.Full
        val isBatteryLevelMiddle = batteryLevel == ObjectBatteryLevel.Middle
        val isBatteryLevelLow = batteryLevel == ObjectBatteryLevel.Low

        return when {

            // Selected маркеры.
            isSelected -> {
                // Car and Boat ignore subtype and battery here: each has a single selected icon.
                // Boat always gets the muscle variant.
                when (vehicleType) {
                    is ObjectVehicleType.Car -> R.drawable.ic_marker_car_selected
                    is ObjectVehicleType.Scooter -> when {
                        // Mechanic is checked before battery, so a mechanic scooter with a Full
                        // battery still gets the muscle icon. A non-mechanic scooter with a null
                        // battery level gets ic_marker_default.
                        isMechanic -> R.drawable.ic_marker_scooter_muscle_selected
                        isBatteryLevelFull -> R.drawable.ic_marker_scooter_full_selected
                        isBatteryLevelMiddle -> R.drawable.ic_marker_scooter_middle_selected
                        isBatteryLevelLow -> R.drawable.ic_marker_scooter_low_selected
                        else -> R.drawable.ic_marker_default
                    }
                    is ObjectVehicleType.Bicycle -> when {
                        isMechanic -> R.drawable.ic_marker_bicycle_muscle_selected
                        isBatteryLevelFull -> R.drawable.ic_marker_bicycle_full_selected
                        isBatteryLevelMiddle -> R.drawable.ic_marker_bicycle_middle_selected
                        isBatteryLevelLow -> R.drawable.ic_marker_bicycle_low_selected
                        else -> R.drawable.ic_marker_default
                    }
                    is ObjectVehicleType.Boat -> R.drawable.ic_marker_boat_muscle_selected
                    is ObjectVehicleType.Undefined -> {
                        R.drawable.ic_marker_default
                    }
                }
            }

            // Маркеры вдалеке от камеры.
            zoomMap < 14F -> {
                // Example: an unselected scooter at zoom 13.5 gets ic_marker_scooter_at_distance
                // whatever its battery. At exactly 14.0 it falls through to the near branch and
                // its battery icon is used.
                when (vehicleType) {
                    is ObjectVehicleType.Car -> R.drawable.ic_marker_car
                    is ObjectVehicleType.Scooter -> R.drawable.ic_marker_scooter_at_distance
                    is ObjectVehicleType.Bicycle -> R.drawable.ic_marker_bicycle_at_distance
                    is ObjectVehicleType.Boat -> R.drawable.ic_marker_boat_at_distance
                    is ObjectVehicleType.Undefined -> {
                        R.drawable.ic_marker_default
                    }
                }
            }

            // Маркеры вблизи камеры.
            else -> {
                // Car uses the same ic_marker_car near and far, so only selection changes its
                // icon.
                when (vehicleType) {
                    is ObjectVehicleType.Car -> R.drawable.ic_marker_car
                    is ObjectVehicleType.Scooter -> when {
                        isMechanic -> R.drawable.ic_marker_scooter_muscle
                        isBatteryLevelFull -> R.drawable.ic_marker_scooter_full
                        isBatteryLevelMiddle -> R.drawable.ic_marker_scooter_middle
                        isBatteryLevelLow -> R.drawable.ic_marker_scooter_low
                        else -> R.drawable.ic_marker_default
                    }
                    is ObjectVehicleType.Bicycle -> when {
                        isMechanic -> R.drawable.ic_marker_bicycle_muscle
                        isBatteryLevelFull -> R.drawable.ic_marker_bicycle_full
                        isBatteryLevelMiddle -> R.drawable.ic_marker_bicycle_middle
                        isBatteryLevelLow -> R.drawable.ic_marker_bicycle_low
                        else -> R.drawable.ic_marker_default
                    }
                    is ObjectVehicleType.Boat -> R.drawable.ic_marker_boat_muscle
                    is ObjectVehicleType.Undefined -> {
                        R.drawable.ic_marker_default
                    }
                }
            }
        }
    }
}
