/*
 * Room row for table rental_track holding a rental's track list and save time; default id 0 lets
 * Room generate the key.
 */
package io.dalnorio.rightcar.domain.entities.rental

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "rental_track")
data class RentalTrackDataEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val rentalId: String,
    val timeForSaveUtc: String,
    val tracks: List<TrackInfo>? = null
)
