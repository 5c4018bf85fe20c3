/*
 * Stores and reads the user's profile and the app setup through two Room DAOs, with a preferences
 * helper for the region and token. Profile calls go to profileDAO and setup calls to setupDao. Two
 * methods also touch preferences: insertNewProfile saves the region code before inserting the row,
 * and logout clears the token before deleting the profile. As a singleton, it builds both DAOs
 * once and shares them across all callers.
 */
package io.dalnorio.rightcar.data.repositories

import androidx.lifecycle.LiveData
import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase
import io.dalnorio.rightcar.data.repositories.local.db.profile.ProfileDAO
import io.dalnorio.rightcar.data.repositories.local.db.setup.SetupDAO
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.entities.setup.SetupAttestationCaptcha
import io.dalnorio.rightcar.domain.entities.setup.SetupBilling
import io.dalnorio.rightcar.domain.entities.setup.SetupDataEntity
import io.dalnorio.rightcar.domain.entities.setup.SetupRegistration
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalFeedback
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalRate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RepositoryImpl @Inject constructor(_appRoomDatabase: AppRoomDatabase, _preferencesHelper: PreferencesHelper) : Repository {

    /**
     * Both DAOs are taken from the database once, at construction, and reused for every later
     * call.
     */
    private val profileDAO: ProfileDAO = _appRoomDatabase.profileDao()
    private val setupDao: SetupDAO = _appRoomDatabase.setupDao()
    private val preferencesHelper: PreferencesHelper = _preferencesHelper

    override fun updateProfileEmail(email: String) {
        profileDAO.updateProfileEmail(email)
    }

    override fun insertNewProfile(profileDataEntity: ProfileDataEntity) {
        // Preferences are written before the insert, so the stored region is already updated if
        // the insert then throws.
        preferencesHelper.setRegion(profileDataEntity.regionCode)

        profileDAO.insertSingleProfile(profileDataEntity)
    }

    /**
     * Unlike insertNewProfile, this changes only the database row; the region code kept in
     * preferences is left as it was.
     */
    override fun updateProfileRegion(regionTitle: String, regionCode: String, regionLat: Double, regionLon: Double) {
        profileDAO.updateProfileRegion(regionTitle, regionCode, regionLat, regionLon)
    }

    /**
     * Returns the DAO's LiveData as is, for observers; getProfileSync is the one-shot suspend
     * read.
     */
    override fun getProfile(): LiveData<ProfileDataEntity> {
        return profileDAO.getProfile()
    }

    /**
     * The nullable result from the DAO is passed through unchanged, so callers must handle a
     * missing profile.
     */
    override suspend fun getProfileSync(): ProfileDataEntity? {
        return profileDAO.getProfileSync()
    }

    override suspend fun isProfileHasCard(): Boolean {
        return profileDAO.isProfileHasCard()
    }

    override fun deleteProfile() {
        profileDAO.deleteProfile()
    }

    /**
     * The token is cleared first and then the profile row is deleted; setup data is not removed
     * here, and deleteSetup must be called separately for that.
     */
    override fun logout() {
        preferencesHelper.clearToken()

        deleteProfile()
    }

    override fun insertNewSetup(setupDataEntity: SetupDataEntity){
        setupDao.insertSingleSetup(setupDataEntity)
    }

    override suspend fun getSetupCaptcha(): SetupAttestationCaptcha {
        return setupDao.getSetupCaptcha()
    }

    override suspend fun getSetupRegistration(): SetupRegistration {
        return setupDao.getSetupRegistration()
    }

    /**
     * The LiveData is obtained inside a suspend call, so callers need a coroutine before they can
     * observe it.
     */
    override suspend fun getSetupRegistrationLiveData(): LiveData<SetupRegistration> {
        return setupDao.getSetupRegistrationLiveData()
    }

    override suspend fun getSetupRentalFeedback(): SetupRentalFeedback {
        return setupDao.getSetupRentalFeedback()
    }

    override suspend fun getSetupRentalRate(): SetupRentalRate {
        return setupDao.getSetupRentalRate()
    }

    override suspend fun getSetupRentalFeedbackPhotoMaxSize() : String?{
        return setupDao.getSetupRentalFeedbackPhotoMaxSize()
    }

    override suspend fun getSetupRentalFeedbackEnabled(): Boolean{
        return setupDao.getSetupRentalFeedbackEnabled()
    }

    override suspend fun getSetupBilling(): SetupBilling {
        return setupDao.getSetupBilling()
    }

    override suspend fun deleteSetup() {
        setupDao.deleteSetup()
    }

}
