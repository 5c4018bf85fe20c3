/*
 * Applies visibility intents for the back-to-my-rents and scan-by-QR buttons, then calls the
 * matching clear method on mainRentViewModel.
 */
package io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick

import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.ui_states.MapScreenIntentsUiState
import kotlinx.coroutines.flow.FlowCollector

class MapMultiFragmentScreenIntentsCollector(
		private val owner: MapMultiFragment
) : FlowCollector<MapScreenIntentsUiState> {
		override suspend fun emit(state: MapScreenIntentsUiState) {
				// A null field means no change is requested; the two intents are handled
				// independently, so one state can update both buttons.
				state.changeVisibilityForBackToMyRentsIntent?.let {
						owner.binding.statesManagerButton.changeVisibility(
								state.changeVisibilityForBackToMyRentsIntent
						)
						owner.mainRentViewModel.clearChangeVisibilityButtonBackToMyRents()
				}
				state.changeVisibilityForScanByQrIntent?.let {
						owner.binding.mapBtnFindQr.changeVisibility(state.changeVisibilityForScanByQrIntent)
						owner.mainRentViewModel.clearChangeVisibilityButtonSearchByQrIntent()
				}
		}
}
