/*
 * Vehicle type strings, grouped into a car-sharing list and a kick-sharing list; supportedTypes
 * joins the two lists.
 */
package io.dalnorio.rightcar.utils.rental

object RentalFlowConstants {

    const val VEHICLE_CAR = "car"
    const val VEHICLE_SCOOTER = "scooter"
    const val VEHICLE_BICYCLE = "bicycle"
    const val VEHICLE_BOAT = "boat"

    val CAR_SHARING_ACTIVITY_VEHICLE_TYPES = listOf(VEHICLE_CAR)
    val KICK_SHARING_ACTIVITY_VEHICLE_TYPES = listOf(VEHICLE_SCOOTER, VEHICLE_BICYCLE, VEHICLE_BOAT)

    /**
     * Each read builds a new list, with cars first: car, scooter, bicycle, boat.
     */
    val supportedTypes: List<String>
        get() = CAR_SHARING_ACTIVITY_VEHICLE_TYPES + KICK_SHARING_ACTIVITY_VEHICLE_TYPES
}
