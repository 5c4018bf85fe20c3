/*
 * Declares suspending Room access to the rental_track table, keyed by rental id. When writes go
 * through insertSingleRentalTrack, each rental id keeps at most one row, and the nullable lookup
 * returns that row.
 */
package io.dalnorio.rightcar.data.repositories.local.db.rental

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.dalnorio.rightcar.domain.entities.rental.RentalTrackDataEntity

@Dao
interface RentalTrackDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(rentalTrack: RentalTrackDataEntity)

    @Query("DELETE FROM rental_track WHERE rentalId = :rentalId")
    suspend fun deleteRentalTrackByRentalId(rentalId: String)

    /**
     * Replaces any track stored for the same rental, so each rental keeps a single row.
     */
    @Transaction
    suspend fun insertSingleRentalTrack(rentalTrack: RentalTrackDataEntity) {
        deleteRentalTrackByRentalId(rentalTrack.rentalId)
        insert(rentalTrack)
    }

    @Query("SELECT * FROM rental_track WHERE rentalId = :rentalId")
    suspend fun getRentalTrackByRentalIdSync(rentalId: String): RentalTrackDataEntity?
}
