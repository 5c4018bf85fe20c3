/*
 * Applies each emitted photos state to the fragment's photo-adding view, either showing its title
 * and photos or hiding it.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.inspection

import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.ui_states.inspection.PhotosUiState
import kotlinx.coroutines.flow.FlowCollector

class PhotosUiStateCollector(
	private val fragment: ObjectCarSharingRentInspectionFragment
) : FlowCollector<PhotosUiState> {

	override suspend fun emit(uiState: PhotosUiState): Unit = with(fragment) {
		val photos = uiState.getPhotos()
		if (uiState.isVisible() && photos.isNotEmpty()) {
			binding.photosAddingView.apply {
				changeVisibility(true)
				updateTitle(uiState.getLabel())
				updatePhotosInfo(photos)
			}
		} else {
			binding.photosAddingView.apply {
				changeVisibility(false)
				// Hiding also clears the photos, so a later visible state starts from only the
				// photos it carries.
				updatePhotosInfo(emptyList())
			}
		}
	}
}
