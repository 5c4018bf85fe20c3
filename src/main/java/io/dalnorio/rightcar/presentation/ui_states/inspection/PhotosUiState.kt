/*
 * Holds the inspection photo list and its label, and pairs photo paths with field names the caller
 * gives for sending.
 */
package io.dalnorio.rightcar.presentation.ui_states.inspection

import io.dalnorio.rightcar.domain.models.inspection.PhotoInspectionInfo

data class PhotosUiState(
    private val isVisible: Boolean = false,
    private val label: String? = null,
    private val photos: List<PhotoInspectionInfo> = emptyList(),
) {
    fun isVisible() = isVisible

    fun getPhotos() = photos

    fun getLabel() = label.orEmpty()

    fun getImagesForSend(photosFieldNamesList: List<String>) =
        if (photosFieldNamesList.isNotEmpty()) {
            // Photos with null or blank paths are skipped before indexing, so names go in order to
            // the remaining photos, and photos beyond the name count are dropped: three photos
            // with paths and two names give a two-entry map. A repeated name keeps the last path.
            photos.filter { !it.path.isNullOrBlank() }.mapIndexed { index, photo ->
                if (index < photosFieldNamesList.size) {
                    photosFieldNamesList[index] to photo.path.orEmpty()
                } else {
                    null
                }
            }.filterNotNull().toMap()
        } else {
            emptyMap()
        }

    /**
     * Removes any entry flagged as the default adding button.
     */
    fun getOnlyImages() = photos.filterNot { it.isDefaultAddingButton }
}
