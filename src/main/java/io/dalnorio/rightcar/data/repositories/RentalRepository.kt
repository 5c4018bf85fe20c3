/*
 * Declares operations that load free and personal vehicle objects, regions, companies and
 * geofences as NetworkResultNew results. These sit next to synchronous getters that return lists
 * or data without suspending, which by their names come from earlier loads.
 */
package io.dalnorio.rightcar.data.repositories

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.filters.CompanyInfo
import io.dalnorio.rightcar.domain.models.geofence.Geofence
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeMarkersData
import io.dalnorio.rightcar.domain.models.objects.my.CanAddRentalData
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.objects.my.ObjectsMyInfoData
import io.dalnorio.rightcar.domain.models.region.Region
import io.dalnorio.rightcar.domain.models.region.Regions

interface RentalRepository {

    /**
     * Returned as MutableLiveData, so callers can both observe the geofence list and set it.
     */
    fun getGeofencesCommonLiveData(): MutableLiveData<List<GeofenceItem>>
    fun updateCurrentObjectRentFlowType(objectRentFlowType: ObjectRentFlowType)
    suspend fun loadFreeObjects(): NetworkResultNew<ObjectsFreeMarkersData>
    fun getCachedFreeObjectsFilteredList(): List<FreeMarker>

    suspend fun loadPersonalObjects(): NetworkResultNew<ObjectsMyInfoData>
    fun getCachedPersonalObjectsFilteredList(): List<ObjectInfo>
    fun getCachedAnotherPersonalObjectsFilteredList(): List<ObjectInfo>

    suspend fun loadRegions(): NetworkResultNew<Regions>
    /**
     * returnFilteredResult defaults to false, so callers may omit it.
     */
    suspend fun loadCompanies(returnFilteredResult: Boolean = false): NetworkResultNew<CompaniesResponse>
    suspend fun changeRegion(region: Region): NetworkResultNew<Message>
    suspend fun loadGeofences(): NetworkResultNew<Geofence>
    /**
     * Null while no companies are loaded for the region.
     */
    fun getFilteredCompaniesData(): List<CompanyInfo>?
    fun getCanAddMoreRentalInfo(): CanAddRentalData?
}
