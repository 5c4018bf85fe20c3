package io.dalnorio.rightcar.domain.entities.setup

/**
 * Feedback stays disabled unless isFeedbackEnabled is set; photosMaxSize is kept as unparsed text.
 */
data class SetupRentalFeedback(
    val isFeedbackEnabled: Boolean = false,
    val photosGroupLabel: String?,
    val feedbackFields: List<SetupFieldDetails>? = null,
    val photosMaxSize: String?,
)
