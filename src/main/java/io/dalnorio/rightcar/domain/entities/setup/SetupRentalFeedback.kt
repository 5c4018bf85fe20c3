/*
 * Room-mapped feedback settings: an on/off flag, a photo group label, optional field details, and
 * a photo size limit kept as text.
 */
package io.dalnorio.rightcar.domain.entities.setup

import androidx.room.ColumnInfo

/**
 * The flag defaults to false and the field list to null when they are omitted.
 */
data class SetupRentalFeedback(
    @ColumnInfo(name = "enable")
    val isFeedbackEnabled: Boolean = false,
    @ColumnInfo(name = "photos_group_label")
    val photosGroupLabel: String?,
    @ColumnInfo(name = "fields")
    val feedbackFields: List<SetupFieldDetails>? = null,
    @ColumnInfo(name = "photos_size")
    val photosMaxSize: String?,
)
