/*
 * Chooses which rent flow name to keep as selected. It gathers the distinct, defined rent flow
 * types of the received vehicles. It keeps the saved name only if one of those types matches it,
 * and otherwise takes the first. It returns an empty string when nothing can be chosen.
 */
package io.dalnorio.rightcar.utils

import io.dalnorio.rightcar.domain.models.VehicleInfo
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.domain.models.inner.vehicles.getObjectRentType

object VehicleTypesUtils {

    fun getHandledSelectedMainActivityForPrefs(
        vehicles: List<VehicleInfo>?,
        selectedRentFlowNameFromPrefs: String
    ): String {
        // Stays empty when vehicles is null or empty and a saved name exists, so no name is
        // returned without vehicles.
        var selectedRentFlowResult = ""

        // if vehicles shared
        if ((vehicles.isNullOrEmpty()).not() || selectedRentFlowNameFromPrefs.isBlank()) {
            // collect unique rent flow types
            val listOfFlowFromReceivedVehicles = mutableListOf<String>()
            vehicles?.forEach { vehicle ->
                val rentFlowType = vehicle.type.getObjectRentType()
                val rentFlowName = rentFlowType.name
                // Keeps first-seen order and skips duplicates and Undefined, so flows A, B, A give
                // [A, B].
                if ((listOfFlowFromReceivedVehicles.contains(rentFlowName)).not()
                    && (rentFlowType is ObjectRentFlowType.Undefined).not())
                    listOfFlowFromReceivedVehicles += rentFlowName
            }
            // check if global flow type saved in prefs
            when {
                selectedRentFlowNameFromPrefs.isBlank() -> {
                    selectedRentFlowResult = listOfFlowFromReceivedVehicles.firstOrNull() ?: ""
                }
                listOfFlowFromReceivedVehicles.isNotEmpty() -> {
                    // With [A, B], a saved B is kept and a saved C falls back to A.
                    selectedRentFlowResult =
                        if (listOfFlowFromReceivedVehicles.contains(selectedRentFlowNameFromPrefs)) {
                            selectedRentFlowNameFromPrefs
                        } else {
                            listOfFlowFromReceivedVehicles.firstOrNull() ?: ""
                        }
                }
            }
        }

        return selectedRentFlowResult
    }
}
