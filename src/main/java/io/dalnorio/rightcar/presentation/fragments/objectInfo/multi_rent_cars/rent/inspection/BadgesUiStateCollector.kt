/*
 * Collects badge UI states from the inspection view model and applies them to the host fragment's
 * label, helper text and badge list, using the fragment's binding and badge adapter.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.inspection

import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.presentation.ui_states.inspection.BadgesUiState
import kotlinx.coroutines.flow.FlowCollector

class BadgesUiStateCollector(
	private val fragment: ObjectCarSharingRentInspectionFragment
)  : FlowCollector<BadgesUiState> {
	
	override suspend fun emit(uiState: BadgesUiState): Unit = with(fragment) {
		// The badge block shows only when the state is visible and has items; a visible state with
		// an empty list hides the label, helper and list together.
		if (uiState.isVisible() && uiState.getItems().isNotEmpty()) {
			binding.checkboxesLabel.showTextOrGoneView(uiState.getLabel())
			binding.checkboxesHelper.showTextOrGoneView(uiState.getHelper())
			inspectionBadgeAdapter.updateData(uiState.getItems())
			binding.checkboxesRV.changeVisibility(true)
		} else {
			binding.checkboxesLabel.changeVisibility(false)
			binding.checkboxesHelper.changeVisibility(false)
			binding.checkboxesRV.changeVisibility(false)
		}
	}
}
