/*
 * Holds a photo group label and an optional list of registration field details, mapped to Room
 * columns by name.
 */
package io.dalnorio.rightcar.domain.entities.setup

import androidx.room.ColumnInfo

data class SetupRegistration(
    @ColumnInfo(name = "photos_group_label")
    val photosGroupLabel: String?,
    @ColumnInfo(name = "fields")
    val registrationFields: List<SetupFieldDetails>? = null
)
