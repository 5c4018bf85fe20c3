/*
 * Gathers the booking screen's data access behind one injectable class. It reads the profile, the
 * selected object id and a few preference flags, and it forwards suspend loads for objects,
 * geofences, stations and companies to the rental repository or the gateway. It also writes the
 * user's choices back to preferences and repositories.
 */
package io.dalnorio.rightcar.presentation.activities.booking.main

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

class MainBookingRentUseCase @Inject constructor(
    private val repository: Repository,
    private val preferencesHelper: PreferencesHelper,
    private val gatewayNew: GatewayNew,
    private val rentalRepository: RentalRepository,
    private val profileRepository: ProfileRepository
) {
    /**
     * The properties below are set once, when the use case is constructed; the plain Boolean
     * values are not re-read later, so a preference change after construction is not seen by this
     * instance.
     */
    val profile: LiveData<ProfileDataEntity> = repository.getProfile()

    val selectedObjectIdLiveData: LiveData<Long> = preferencesHelper.getSelectedObjectIdLiveData()

    /**
     * Reading this happens only once per instance, so a second use case created later may get a
     * different value from the same preference.
     */
    val isPaymentsDeeplinkStart: Boolean = preferencesHelper.getIsPaymentsDeeplinkStartAndClean()

    val isPushesDeeplinkStart: Boolean = preferencesHelper.getIsPushesDeeplinkStartAndClean()

    val isPaymentsWalletEnabled: Boolean = preferencesHelper.isPaymentsWalletEnabled()

    suspend fun loadFreeObjects(): NetworkResultNew<ObjectsFreeMarkersData> =
        rentalRepository.loadFreeObjects()

    suspend fun loadPersonalObjects(): NetworkResultNew<ObjectsMyInfoData> =
        rentalRepository.loadPersonalObjects()

    suspend fun loadCommonGeofences(): NetworkResultNew<Geofence> =
        gatewayNew.getGeofences()

    suspend fun loadStations(): NetworkResultNew<StationsData> =
        gatewayNew.getStations()

    /**
     * This call always passes true to loadCompanies, so callers cannot choose the other mode here.
     */
    suspend fun getCompaniesWithFilter(): NetworkResultNew<CompaniesResponse> =
        rentalRepository.loadCompanies(true)

    suspend fun loadStationsByObjectId(objectId: Long): NetworkResultNew<StationsData> =
        gatewayNew.getObjectStations(objectId)

    /**
     * Writes -1 in place of a real object id, so anything reading the selected id must treat -1 as
     * no selection.
     */
    fun clearSelectedObjectId() = preferencesHelper.setSelectedObjectId(-1)

    fun logout() {
        // The work runs on a new thread, so logout returns before it is done; on that thread the
        // profile is deleted before the token is cleared.
        Thread {
            repository.deleteProfile()
            preferencesHelper.clearToken()
        }.start()
    }

    /**
     * The rent flow type is written in two places, and the preference keeps the enum constant's
     * name, so renaming a constant changes the stored value.
     */
    fun updateCurrentObjectRentFlowType(objectRentFlowType: ObjectRentFlowType) {
        rentalRepository.updateCurrentObjectRentFlowType(objectRentFlowType)
        preferencesHelper.setSelectedRentFlowName(objectRentFlowType.name)
    }

    fun getAllSubscriptionsSetupFlow(): Flow<List<SubscriptionsDataEntity>> =
        profileRepository.getAllSubscriptionsSetupFlow()
}
