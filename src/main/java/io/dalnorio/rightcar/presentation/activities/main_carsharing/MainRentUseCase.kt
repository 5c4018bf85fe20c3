/*
 * Gathers what the main rent screen needs from three repositories and preferences behind one
 * injected object. Most methods forward directly to RentalRepository and fall into two groups:
 * synchronous reads of cached filtered lists, and suspend loads that return NetworkResultNew
 * results. The property flags are evaluated once, when the use case is constructed. Logout and
 * rent-flow selection each write to both a repository and preferences.
 */
package io.dalnorio.rightcar.presentation.activities.main_carsharing

import androidx.lifecycle.LiveData
import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.RentalRepository
import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionsDataEntity
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.filters.CompanyInfo
import io.dalnorio.rightcar.domain.models.geofence.Geofence
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeMarkersData
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.objects.my.ObjectsMyInfoData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MainRentUseCase @Inject constructor(
    private val repository: Repository,
    private val preferencesHelper: PreferencesHelper,
    private val rentalRepository: RentalRepository,
    private val profileRepository: ProfileRepository
) {

    /**
     * Fetched from the repository once at construction, so every caller shares this single
     * LiveData for the use case's lifetime.
     */
    val profile: LiveData<ProfileDataEntity> = repository.getProfile()
    /**
     * Property initializers run during construction, so each instance reads these deeplink values
     * from preferences exactly once.
     */
    val isPaymentsDeeplinkStart = preferencesHelper.getIsPaymentsDeeplinkStartAndClean()
    val isPushesDeeplinkStart = preferencesHelper.getIsPushesDeeplinkStartAndClean()
    /**
     * Plain Boolean snapshot: a later change to the preference is not reflected here.
     */
    val isPaymentsWalletEnabled: Boolean = preferencesHelper.isPaymentsWalletEnabled()

    /**
     * Nullable result is passed through from the repository unchanged.
     */
    fun getFilteredCompaniesData(): List<CompanyInfo>? {
        return rentalRepository.getFilteredCompaniesData()
    }

    fun getCachedFreeObjectsFilteredList(): List<FreeMarker> {
        return rentalRepository.getCachedFreeObjectsFilteredList()
    }

    fun getCachedPersonalObjectsFilteredList(): List<ObjectInfo> {
        return rentalRepository.getCachedPersonalObjectsFilteredList()
    }

    fun getCachedAnotherPersonalObjectsFilteredList(): List<ObjectInfo> {
        return rentalRepository.getCachedAnotherPersonalObjectsFilteredList()
    }

    suspend fun loadFreeObjects(): NetworkResultNew<out ObjectsFreeMarkersData> {
        return rentalRepository.loadFreeObjects()
    }

    suspend fun loadPersonalObjects(): NetworkResultNew<out ObjectsMyInfoData> {
        return rentalRepository.loadPersonalObjects()
    }

    suspend fun loadCommonGeofences(): NetworkResultNew<Geofence> {
        return rentalRepository.loadGeofences()
    }

    suspend fun loadFilterCompanies(): NetworkResultNew<CompaniesResponse> {
        return rentalRepository.loadCompanies()
    }

    /**
     * Returns immediately while the work runs on a new thread, so the profile and token may still
     * exist when the caller continues; inside the thread the profile is deleted before the token
     * is cleared.
     */
    fun logout() {
        Thread(Runnable {
            repository.deleteProfile()
            preferencesHelper.clearToken()
        }).start()
    }

    fun getAllSubscriptionsSetupFlow(): Flow<List<SubscriptionsDataEntity>> {
        return profileRepository.getAllSubscriptionsSetupFlow()
    }

    /**
     * Sets the repository's current flow type first, then persists the enum constant's name, so
     * renaming a constant changes the saved string.
     */
    fun updateCurrentObjectRentFlowType(objectRentFlowType: ObjectRentFlowType) {
        rentalRepository.updateCurrentObjectRentFlowType(objectRentFlowType)
        preferencesHelper.setSelectedRentFlowName(objectRentFlowType.name)
    }
}
