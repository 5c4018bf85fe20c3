/*
 * Collects the settings behind the map buttons: region and filter flags come from
 * PreferencesHelper, the region list and region changes go through GatewayNew, and parking-zone
 * visibility goes through UserPreferences. Changing the region is the only multi-step path. The
 * server call runs first. Only when it succeeds are local model filters cleared, the region saved
 * to prefs and the profile region updated in Repository. The Boolean and String? properties are
 * read once when the use case is built, while the LiveData and Flow properties give out observable
 * sources.
 */
package io.dalnorio.rightcar.presentation.usecases

import androidx.lifecycle.LiveData
import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.inner.MapGeofencePointsState
import io.dalnorio.rightcar.domain.models.region.Region
import io.dalnorio.rightcar.domain.models.region.Regions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MapButtonsSettingsUseCase @Inject constructor(
        private val gatewayNew: GatewayNew,
        private val repository: Repository,
        private val preferencesHelper: PreferencesHelper,
        private val userPreferences: UserPreferences
) {

    /**
     * A plain Boolean read during construction, so a later prefs change is not seen by this
     * instance.
     */
    val isMapRegionsButtonAllowed: Boolean = preferencesHelper.isMapRegionsButtonAllowed()
    val currentRegionNameLiveData: LiveData<String> = preferencesHelper.getRegionNameLiveData()
    val regionNameFromPrefs: String? = preferencesHelper.getRegionName()

    /**
     * Unlike regionNameFromPrefs, this reads prefs again on each call.
     */
    fun getCurrentRegionCode(): String? = preferencesHelper.getRegionCode()

    suspend fun loadRegions(): NetworkResultNew<Regions?> = gatewayNew.getRegions()

    suspend fun changeRegion(region: Region): NetworkResultNew<Message?> {

        val networkResult = gatewayNew.changeRegion(region.id.toInt())

        // On failure nothing local is touched, and the caller gets the failed result as it came
        // back.
        if (networkResult.isSuccess) {
            // Cleared before the new region is stored, so model filters chosen under the previous
            // region are dropped.
            preferencesHelper.clearAllModelFilters()
            preferencesHelper.setRegionToPrefs(region)
            // A missing title or code is sent as an empty string, while the coordinates are passed
            // as they are.
            repository.updateProfileRegion(region.title.orEmpty(), region.code.orEmpty(), region.lat, region.lon)
        }
        return networkResult
    }

    val isMapFiltersButtonAllowed: Boolean = preferencesHelper.isMapFiltersButtonAllowed()
    val filterCarSharingIsActivated: LiveData<Boolean> = preferencesHelper.getFilterCarSharingIsActivated()
    val filterKickSharingIsActivated: LiveData<Boolean> = preferencesHelper.getFilterKickSharingIsActivated()

    val parkingZonesMapState: Flow<MapGeofencePointsState> = userPreferences.getParkingZonesMapState()

    suspend fun updateParkingZonesState(isActivated: Boolean) {
        userPreferences.setMapParkingZonesVisible(isActivated)
    }

}
