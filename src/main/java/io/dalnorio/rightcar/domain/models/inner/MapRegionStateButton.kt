package io.dalnorio.rightcar.domain.models.inner

data class MapRegionStateButton(
    val isEnabled: Boolean,
    private val isVisible: Boolean,
    val titleRegion: String
) {
    // Visible only when the button is enabled as well
    fun isVisible() = isEnabled && isVisible

    /**
     * True only when the button is visible and titleRegion has non-whitespace text.
     */
    val isVisibleWithText
        get() = isVisible() && !titleRegion.isNullOrBlank()
}
