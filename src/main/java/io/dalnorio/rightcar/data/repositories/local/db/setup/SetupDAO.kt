/*
 * Declares Room access to the setup table. A blocking write path replaces the stored row, and
 * suspending and LiveData reads each select only the columns one feature needs into a small type.
 * No query filters or limits its rows, so the reads rely on the single-row rule that
 * insertSingleSetup keeps. The LiveData versions rerun whenever the table changes.
 */
package io.dalnorio.rightcar.data.repositories.local.db.setup

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.dalnorio.rightcar.domain.entities.setup.SetupAttestationCaptcha
import io.dalnorio.rightcar.domain.entities.setup.SetupBilling
import io.dalnorio.rightcar.domain.entities.setup.SetupDataEntity
import io.dalnorio.rightcar.domain.entities.setup.SetupRegistration
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalFeedback
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalRate

@Dao
interface SetupDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(setup: SetupDataEntity)

    /**
     * Clears the table and inserts in one transaction, so the table keeps a single setup row.
     */
    @Transaction
    fun insertSingleSetup(setup: SetupDataEntity) {
        deleteSetup()
        insert(setup)
    }

    @Query("DELETE FROM setup")
    fun deleteSetup()

    /**
     * Room fills the result type by matching column names, so the names in each SELECT must match
     * what that type maps.
     */
    @Query("SELECT is_attestation_enabled, setup_captcha FROM setup")
    suspend fun getSetupCaptcha(): SetupAttestationCaptcha

    @Query("SELECT billing_main_card_removal_allowed, billing_wallet_allowed  FROM setup")
    suspend fun getSetupBilling(): SetupBilling

    /**
     * When the table has no row, this primitive Boolean result reads as false.
     */
    @Query("SELECT rental_feedback_enable FROM setup")
    suspend fun getSetupRentalFeedbackEnabled(): Boolean

    @Query("SELECT registration_fields, registration_photos_group_label FROM setup")
    suspend fun getSetupRegistration(): SetupRegistration

    /**
     * Each LiveData query repeats the SELECT of its suspending twin, so changing the columns of
     * one means changing the other, or the two reads of the same type will diverge.
     */
    @Query("SELECT registration_fields, registration_photos_group_label FROM setup")
    fun getSetupRegistrationLiveData(): LiveData<SetupRegistration>

    @Query("SELECT rental_feedback_photos_group_label, rental_feedback_enable, rental_feedback_fields, rental_feedback_photos_size FROM setup")
    suspend fun getSetupRentalFeedback(): SetupRentalFeedback

    /**
     * The return is nullable: an empty table and a NULL column both give null.
     */
    @Query("SELECT rental_feedback_photos_size FROM setup")
    suspend fun getSetupRentalFeedbackPhotoMaxSize(): String?

    @Query("SELECT rental_feedback_photos_group_label, rental_feedback_enable, rental_feedback_fields, rental_feedback_photos_size FROM setup")
    fun getSetupRentalFeedbackLiveData(): LiveData<SetupRentalFeedback>

    @Query("SELECT rental_rate_photos_group_label, rental_rate_fields, rental_rate_photos_size FROM setup")
    suspend fun getSetupRentalRate(): SetupRentalRate

    @Query("SELECT rental_rate_photos_group_label, rental_rate_fields, rental_rate_photos_size FROM setup")
    fun getSetupRentalRateLiveData(): LiveData<SetupRentalRate>
}
