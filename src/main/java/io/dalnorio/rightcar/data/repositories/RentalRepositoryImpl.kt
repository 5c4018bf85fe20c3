/*
 * Loads rental data through the gateway and caches it in memory. Filtered lists are kept per rent
 * flow type in one ObjectRentFlowRentalData holder, while the unfiltered company list and the
 * geofence list are shared across types. Call updateCurrentObjectRentFlowType first:
 * loadFreeObjects and loadCompanies always dereference the holder with !!, and
 * getFilteredCompaniesData does when it has to refilter. Load methods return the gateway's result,
 * storing filtered data in the holder only on success. The cached getters read the holder back,
 * giving empty lists or null when nothing is stored.
 */
package io.dalnorio.rightcar.data.repositories

import androidx.lifecycle.MutableLiveData

import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.filters.CompanyInfo
import io.dalnorio.rightcar.domain.models.geofence.Geofence
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.multi_rent.ObjectRentFlowRentalData
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoordsData
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeMarkersData
import io.dalnorio.rightcar.domain.models.objects.my.CanAddRentalData
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.objects.my.ObjectsMyInfoData
import io.dalnorio.rightcar.domain.models.region.Region
import io.dalnorio.rightcar.domain.models.region.Regions
import io.dalnorio.rightcar.utils.rental.rentFlows.RentFlowUtils

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * Класс для работы с данными по аренде
 */
@Singleton
class RentalRepositoryImpl @Inject constructor(
    private val gatewayNew: GatewayNew,
    private val preferences: PreferencesHelper
): RentalRepository {

    /**
     * Null until updateCurrentObjectRentFlowType first runs, and replaced whole when the type
     * changes, so lists filtered for the previous type are dropped.
     */
    private var currentObjectRentFlowRentalData: ObjectRentFlowRentalData? = null

    /**
     * Unfiltered companies from the last successful loadCompanies, shared by all rent flow types
     * and reset to null by changeRegion.
     */
    private var commonCompaniesInfoList: List<CompanyInfo>? = null

    /**
     * Last geofence list posted; loadGeofences compares new data against it so unchanged data is
     * not posted again.
     */
    private var commonGeofencesData: List<GeofenceItem> = ArrayList()
    private val _geofencesCommonLiveData = MutableLiveData<List<GeofenceItem>>()

    /**
     * Returns the mutable instance itself, so holders of it can also set values.
     */
    override fun getGeofencesCommonLiveData(): MutableLiveData<List<GeofenceItem>> {
        return _geofencesCommonLiveData
    }


    init {
        Timber.e("RentalRepositoryImpl init")
    }

    // При смене типа аренды кэшированные данные создаются заново
    override fun updateCurrentObjectRentFlowType(
        objectRentFlowType: ObjectRentFlowType
    ) {
        // A null holder never equals the type, so the first call creates one; repeating the same
        // type keeps the holder and its cached lists.
        if (currentObjectRentFlowRentalData?.getObjectRentFlowType() != objectRentFlowType) {
            currentObjectRentFlowRentalData = ObjectRentFlowRentalData(objectRentFlowType)
        }
    }

    // Методы для работы с кэшированными данными
    override fun getCanAddMoreRentalInfo(): CanAddRentalData? {
        return currentObjectRentFlowRentalData?.getCanAddRentalData()
    }

    override fun getFilteredCompaniesData(): List<CompanyInfo>? {
        val filteredCompaniesInfoList = currentObjectRentFlowRentalData?.getFilteredCompaniesInfoList()

        // A null or empty filtered list counts as missing, so the shared company list is
        // refiltered into the holder, and that call's return value is returned.
        return if (!filteredCompaniesInfoList.isNullOrEmpty()) {
            filteredCompaniesInfoList
        } else if (!commonCompaniesInfoList.isNullOrEmpty()) {
            // Requires the holder to exist whenever the shared company list is non-empty.
            currentObjectRentFlowRentalData!!.updateFilteredCompaniesInfoList(commonCompaniesInfoList)
        } else {
            null
        }
    }

    override fun getCachedFreeObjectsFilteredList(): List<FreeMarker> {
        return currentObjectRentFlowRentalData?.getFilteredFreeObjectsList() ?: emptyList()
    }

    override fun getCachedPersonalObjectsFilteredList(): List<ObjectInfo> {
        return currentObjectRentFlowRentalData?.getFilteredPersonalObjectsList() ?: emptyList()
    }

    override fun getCachedAnotherPersonalObjectsFilteredList(): List<ObjectInfo> {
        return currentObjectRentFlowRentalData?.getFilteredAnotherPersonalObjectsList() ?: emptyList()
    }


    // Методы для обновления данных
    override suspend fun loadPersonalObjects(): NetworkResultNew<ObjectsMyInfoData> {
        val myObjectsNetworkResult: NetworkResultNew<ObjectsMyInfoData> = gatewayNew.getPersonalObjects()

        // Either way the gateway's result is returned unchanged; on success the holder also stores
        // the filtered personal objects.
        return if (myObjectsNetworkResult.isSuccess) {
            currentObjectRentFlowRentalData?.updateFilteredPersonalObjectsList(myObjectsNetworkResult.data)
            myObjectsNetworkResult
        } else {
            myObjectsNetworkResult
        }
    }

    override suspend fun loadFreeObjects(): NetworkResultNew<ObjectsFreeMarkersData> {
        val filterCompanies: String? = preferences.getFilterCompanies()

        // Precondition: updateCurrentObjectRentFlowType must already have run.
        val objectRentFlowType = currentObjectRentFlowRentalData!!.getObjectRentFlowType()

        // Пустой фильтр компаний не передаётся
        val mFilterCompanies = if (filterCompanies.isNullOrBlank()) {
            null
        } else {
            filterCompanies
        }

        // Model filters come from preferences and depend on the current rent flow type.
        val filterModels = RentFlowUtils.getFilterModelsFromPrefsByFlowType(objectRentFlowType, preferences)

        val networkResult: NetworkResultNew<ObjectsFreeCoordsData> = gatewayNew.getFreeObjects(
            objectRentFlowType,
            filterModels,
            mFilterCompanies
        )

        // On success the caller gets the markers the holder filtered and stored, not the raw
        // coordinates; on failure a new result carries only the failure.
        return if (networkResult.isSuccess) {
            val filteredAndStoredListForThatRentalType: List<FreeMarker> =
                currentObjectRentFlowRentalData!!.updateFilteredFreeObjectsList(networkResult.data)

            NetworkResultNew(
                ObjectsFreeMarkersData(filteredAndStoredListForThatRentalType))
        } else {
            NetworkResultNew(failure = networkResult.failure)
        }
    }

    override suspend fun loadGeofences(): NetworkResultNew<Geofence> {
        val networkResult: NetworkResultNew<Geofence> = gatewayNew.getGeofences()

        return if (networkResult.isSuccess) {
            val geofencesNew: List<GeofenceItem>? = networkResult.data?.geofences

            if (geofencesNew != commonGeofencesData) {
                commonGeofencesData = geofencesNew ?: emptyList()
                // postValue lets this run off the main thread; observers receive the value later
                // on the main thread.
                _geofencesCommonLiveData.postValue(geofencesNew)
            }

            networkResult
        } else {
            networkResult
        }
    }

    override suspend fun loadCompanies(returnFilteredResult: Boolean): NetworkResultNew<CompaniesResponse> {
        val networkResult: NetworkResultNew<CompaniesResponse> = gatewayNew.getCompanies()

        return if (networkResult.isSuccess) {
            // The shared list keeps the unfiltered companies, so getFilteredCompaniesData can
            // refilter them after the rent flow type changes.
            commonCompaniesInfoList = networkResult.data?.companiesInfo

            val filteredAndStoredList: List<CompanyInfo>? =
                currentObjectRentFlowRentalData!!.updateFilteredCompaniesInfoList(
                networkResult.data?.companiesInfo
            )

            // The holder is updated in both branches; the flag only chooses whether the caller
            // gets the filtered list or the raw response.
            return if (returnFilteredResult) {
                networkResult.copy(CompaniesResponse(filteredAndStoredList))
            } else {
                networkResult
            }
        } else {
            networkResult
        }
    }

    override suspend fun loadRegions(): NetworkResultNew<Regions> {
        // Passed straight through; regions are not cached.
        return gatewayNew.getRegions()
    }


    override suspend fun changeRegion(region: Region): NetworkResultNew<Message> {
        // The region id is converted with toInt before it is sent.
        val changeRegionResult: NetworkResultNew<Message> = gatewayNew.changeRegion(region.id.toInt())

        return if (changeRegionResult.isSuccess) {
            // With both company caches cleared, getFilteredCompaniesData returns null until
            // loadCompanies runs for the new region.
            commonCompaniesInfoList = null

            // Сбрасываем список компаний
            currentObjectRentFlowRentalData?.updateFilteredCompaniesInfoList(null)

            changeRegionResult
        } else {
            changeRegionResult
        }
    }
}
