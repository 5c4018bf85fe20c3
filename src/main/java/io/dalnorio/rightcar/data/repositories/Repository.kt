/*
 * Declares access to the stored profile and to the setup configuration. The profile can be
 * observed as LiveData or read once with a suspend call. Setup is stored as one SetupDataEntity
 * but read back section by section through nullable getters.
 */
package io.dalnorio.rightcar.data.repositories

import androidx.lifecycle.LiveData

import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.entities.setup.SetupAttestationCaptcha
import io.dalnorio.rightcar.domain.entities.setup.SetupBilling
import io.dalnorio.rightcar.domain.entities.setup.SetupDataEntity
import io.dalnorio.rightcar.domain.entities.setup.SetupRegistration
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalFeedback
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalRate

/**
 * Интерфейс для работы с данными профиля и первичной настройки
 */
interface Repository {

    /**
     * Получение данных профиля
     *
     * @return данные профиля
     */
    fun getProfile(): LiveData<ProfileDataEntity>

    /**
     * One-shot counterpart of getProfile; the nullable result means callers must handle the case
     * where no profile is stored.
     */
    suspend fun getProfileSync(): ProfileDataEntity?

    suspend fun isProfileHasCard(): Boolean

    fun updateProfileEmail(email: String)

    fun updateProfileRegion(regionTitle: String, regionCode: String, regionLat: Double, regionLon: Double)

    /**
     * Вставляет данные профиля
     *
     * @param profileDataEntity - данные профиля
     */
    fun insertNewProfile(profileDataEntity: ProfileDataEntity)

    fun logout()

    fun deleteProfile()

    fun insertNewSetup(setupDataEntity: SetupDataEntity)

    /**
     * Each section getter may return null, so callers need a fallback when setup was never
     * inserted or was deleted.
     */
    suspend fun getSetupRegistration(): SetupRegistration?

    suspend fun getSetupCaptcha(): SetupAttestationCaptcha?

    suspend fun getSetupBilling(): SetupBilling?

    suspend fun getSetupRentalRate(): SetupRentalRate?

    suspend fun getSetupRentalFeedbackEnabled(): Boolean

    suspend fun getSetupRentalFeedback(): SetupRentalFeedback?

    suspend fun getSetupRegistrationLiveData(): LiveData<SetupRegistration>

    suspend fun getSetupRentalFeedbackPhotoMaxSize(): String?

    suspend fun deleteSetup()
}
