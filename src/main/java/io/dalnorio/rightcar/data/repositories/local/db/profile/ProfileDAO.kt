package io.dalnorio.rightcar.data.repositories.local.db.profile

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity

@Dao
interface ProfileDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(profile: ProfileDataEntity)

    /**
     * Clears the table and inserts in one transaction, so the table keeps a single profile row.
     */
    @Transaction
    fun insertSingleProfile(profile: ProfileDataEntity) {
        deleteProfile()
        insert(profile)
    }

    @Query("DELETE FROM profile")
    fun deleteProfile()

    @Query("SELECT * FROM profile")
    fun getProfile(): LiveData<ProfileDataEntity>

    @Query("SELECT * FROM profile")
    suspend fun getProfileSync(): ProfileDataEntity?

    /**
     * An empty table or a NULL flag reads as false.
     */
    @Query("SELECT hasCard FROM profile")
    suspend fun isProfileHasCard(): Boolean

    @Query("UPDATE profile SET email = :email")
    fun updateProfileEmail(email: String)

    @Query("UPDATE profile SET regionTitle = :regionTitle, regionCode = :regionCode, regionLat = :regionLat, regionLon = :regionLon")
    fun updateProfileRegion(regionTitle: String, regionCode: String, regionLat: Double, regionLon: Double)
}
