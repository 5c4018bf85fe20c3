/*
 * Applies visibility changes from the map screen intents state to two buttons: the
 * back-to-my-rents states manager button and the find-by-QR button. Each non-null visibility is
 * applied first, and then the matching clear call on the main rent view model runs. A null field
 * leaves its button untouched and skips its clear call.
 */
package io.dalnorio.rightcar.presentation.fragments.map.map_booking

import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.ui_states.MapScreenIntentsUiState
import kotlinx.coroutines.flow.FlowCollector

internal class MainRentButtonsVisibilityCollector(
    private val fragment: MapMultiFragment
) : FlowCollector<MapScreenIntentsUiState> {
    override suspend fun emit(state: MapScreenIntentsUiState) {
        state.changeVisibilityForBackToMyRentsIntent
            ?.let { visibility ->
                fragment.binding.statesManagerButton.changeVisibility(visibility)
                fragment.mainRentViewModel.clearChangeVisibilityButtonBackToMyRents()
            }

        state.changeVisibilityForScanByQrIntent
            ?.let { visibility ->
                fragment.binding.mapBtnFindQr.changeVisibility(visibility)
                fragment.mainRentViewModel.clearChangeVisibilityButtonSearchByQrIntent()
            }
    }
}
