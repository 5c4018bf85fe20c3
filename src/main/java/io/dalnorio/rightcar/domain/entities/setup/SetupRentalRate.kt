/*
 * Room-mapped rate settings: a photo group label, an optional list of field details, and a maximum
 * photo size stored as a string.
 */
package io.dalnorio.rightcar.domain.entities.setup

import androidx.room.ColumnInfo

data class SetupRentalRate(
    @ColumnInfo(name = "photos_group_label")
    val photosGroupLabel: String?,
    @ColumnInfo(name = "fields")
    val rateFields: List<SetupFieldDetails>? = null,
    @ColumnInfo(name = "photos_size")
    val photosMaxSize: String?
)
