/*
 * Shows each geofence points state on the parking button, setting its visibility and activated
 * look, and toggles the parking zones on the map.
 */
package io.dalnorio.rightcar.presentation.fragments.map.map_booking

import io.dalnorio.rightcar.domain.models.inner.MapGeofencePointsState
import io.dalnorio.rightcar.extensions.changeVisibility
import kotlinx.coroutines.flow.FlowCollector

internal class ParkingButtonCollector(
    private val fragment: MapMultiFragment
) : FlowCollector<MapGeofencePointsState> {
    override suspend fun emit(state: MapGeofencePointsState) {
        val binding = fragment.binding
        binding.btnParkingLayout.changeVisibility(state.isVisible)
        binding.btnParkingLayout.isActivated = state.isActivated

        // The zones follow isActivated, not isVisible. When someMap is null, only the button
        // changes.
        fragment.someMap?.updateParkingMapZonesVisible(isVisible = state.isActivated)
    }
}
