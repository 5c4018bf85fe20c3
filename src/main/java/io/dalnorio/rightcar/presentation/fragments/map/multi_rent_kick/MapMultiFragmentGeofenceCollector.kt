/*
 * Applies each emitted parking state to the owning fragment: the parking button's visibility and
 * activated look follow the state, and the map's parking zones follow the activated flag.
 */
package io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick

import io.dalnorio.rightcar.domain.models.inner.MapGeofencePointsState
import io.dalnorio.rightcar.extensions.changeVisibility
import kotlinx.coroutines.flow.FlowCollector

class MapMultiFragmentGeofenceCollector(
		private val owner: MapMultiFragment
) : FlowCollector<MapGeofencePointsState> {
		override suspend fun emit(state: MapGeofencePointsState) {
				with(owner.binding.btnParkingLayout) {
						changeVisibility(state.isVisible)
						isActivated = state.isActivated
				}
				// Skipped when someMap is null, while the button above is still updated.
				owner.someMap?.updateParkingMapZonesVisible(state.isActivated)
		}
}
