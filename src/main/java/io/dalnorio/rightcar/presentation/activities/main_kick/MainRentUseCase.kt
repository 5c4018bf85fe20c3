/*
 * Gathers the main rent screen's data access in one injected class. Suspend loaders pass straight
 * through to the rental repository or the gateway, while profile and selected-object data are
 * exposed as LiveData. Several flags are read from preferences once, when the instance is built,
 * so a later change in preferences is not seen by the same instance. Write operations go to
 * preferences and repositories directly, and logout does its work on a separate thread.
 */
package io.dalnorio.rightcar.presentation.activities.main_kick

import androidx.lifecycle.LiveData

import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.RentalRepository
import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionsDataEntity
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.geofence.Geofence
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeMarkersData
import io.dalnorio.rightcar.domain.models.objects.my.ObjectsMyInfoData
import io.dalnorio.rightcar.domain.models.stations.StationsData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class MainRentUseCase @Inject constructor(
    private val repository: Repository,
    private val preferencesHelper: PreferencesHelper,
    private val gatewayNew: GatewayNew,
    private val rentalRepository: RentalRepository,
    private val profileRepository: ProfileRepository
) {
    val profile: LiveData<ProfileDataEntity> = repository.getProfile()

    val selectedObjectIdLiveData: LiveData<Long> = preferencesHelper.getSelectedObjectIdLiveData()

    // Read once on creation; reading also clears the stored flag
    val isPaymentsDeeplinkStart: Boolean = preferencesHelper.getIsPaymentsDeeplinkStartAndClean()

    /**
     * Read and cleared at construction, like the payments flag above.
     */
    val isPushesDeeplinkStart: Boolean = preferencesHelper.getIsPushesDeeplinkStartAndClean()

    /**
     * A plain read with no clearing, also fixed for the instance's lifetime.
     */
    val isPaymentsWalletEnabled: Boolean = preferencesHelper.isPaymentsWalletEnabled()

    /**
     * The loaders add no caching or error handling, so callers get the NetworkResultNew exactly as
     * the repository or gateway returns it.
     */
    suspend fun loadFreeObjects(): NetworkResultNew<ObjectsFreeMarkersData> {
        return rentalRepository.loadFreeObjects()
    }

    suspend fun loadPersonalObjects(): NetworkResultNew<ObjectsMyInfoData> {
        return rentalRepository.loadPersonalObjects()
    }

    suspend fun loadCommonGeofences(): NetworkResultNew<Geofence> {
        return gatewayNew.getGeofences()
    }

    suspend fun loadStations(): NetworkResultNew<StationsData> {
        return gatewayNew.getStations()
    }

    suspend fun getCompaniesWithFilter(): NetworkResultNew<CompaniesResponse> {
        return rentalRepository.loadCompanies(true)
    }

    suspend fun loadStationsByObjectId(objectId: Long): NetworkResultNew<StationsData> {
        return gatewayNew.getObjectStations(objectId)
    }

    /**
     * Writes -1 in place of an object id rather than removing the preference.
     */
    fun clearSelectedObjectId() {
        preferencesHelper.setSelectedObjectId(-1)
    }

    /**
     * Returns at once. Profile deletion and then token clearing run in that order on a new thread,
     * and callers get no signal when they finish.
     */
    fun logout() {
        Thread {
            repository.deleteProfile()
            preferencesHelper.clearToken()
        }.start()
    }

    /**
     * Stores the enum constant's name, so renaming a constant changes what is saved.
     */
    fun updateCurrentObjectRentFlowType(objectRentFlowType: ObjectRentFlowType) {
        rentalRepository.updateCurrentObjectRentFlowType(objectRentFlowType)
        preferencesHelper.setSelectedRentFlowName(objectRentFlowType.name)
    }

    fun getAllSubscriptionsSetupFlow(): Flow<List<SubscriptionsDataEntity>> {
        return profileRepository.getAllSubscriptionsSetupFlow()
    }
}
