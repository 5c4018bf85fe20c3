/*
 * Caches, for one fixed rent-flow type, the filtered free map markers, companies and personal
 * objects. Each update method filters raw data through RentVehiclesFilterUtils with that type and
 * stores the result in a private field. The getters only read those fields, so each returns null
 * until its matching update has run. Personal objects are split into the ones the filter keeps and
 * all the rest.
 */
package io.dalnorio.rightcar.domain.models.inner.multi_rent

import io.dalnorio.rightcar.domain.models.filters.CompanyInfo
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoordsData
import io.dalnorio.rightcar.domain.models.objects.my.CanAddRentalData
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.objects.my.ObjectsMyInfoData
import io.dalnorio.rightcar.utils.filters.RentVehiclesFilterUtils
import io.dalnorio.rightcar.utils.map.ObjectsMapper

data class ObjectRentFlowRentalData(
    private val currentObjectRentFlowType: ObjectRentFlowType,
    private var currentCanAddRentalData: CanAddRentalData? = null,
    private var filteredCompaniesInfoList: List<CompanyInfo>? = null,
    private var filteredFreeObjectsList: List<FreeMarker>? = null,
    private var filteredPersonalObjectsList: List<ObjectInfo>? = null,
    private var filteredAnotherPersonalObjectsList: List<ObjectInfo>? = null
) {

    fun updateFilteredFreeObjectsList(commonFreeObjects: ObjectsFreeCoordsData?): List<FreeMarker> {
        val filteredFreeObjects = RentVehiclesFilterUtils.getFilteredFreeObjects(
            objectsList = commonFreeObjects?.objects,
            objectRentFlowType = currentObjectRentFlowType
        )

        // A null filter result is stored as an empty list, so the non-null assertion on the next
        // line holds and the getter is non-null after this call.
        filteredFreeObjectsList = filteredFreeObjects?.let { with(ObjectsMapper) { it.toListOfFreeMarkers() } } ?: emptyList()
        return filteredFreeObjectsList!!
    }

    fun updateFilteredCompaniesInfoList(commonCompanies: List<CompanyInfo>?): List<CompanyInfo> {
        val filteredCompanies = RentVehiclesFilterUtils.getFilteredCompaniesList(
            companiesList = commonCompanies,
            objectRentFlowType = currentObjectRentFlowType
        )

        // The filter result is stored as is, so the getter can still return null after this call
        // even though the method returns an empty list.
        filteredCompaniesInfoList = filteredCompanies
        return filteredCompaniesInfoList ?: emptyList()
    }

    fun updateFilteredPersonalObjectsList(personalObjectsData: ObjectsMyInfoData?) {
        // Overwritten on every call, and set to null when the data or its field is null.
        currentCanAddRentalData = personalObjectsData?.canAddRentalData

        personalObjectsData?.objects?.let { commonObjects ->
            val filteredPersonalObjects = RentVehiclesFilterUtils.getFilteredPersonalObjects(
                objectsList = commonObjects,
                objectRentFlowType = currentObjectRentFlowType
            ) ?: emptyList()

            // The rest of the objects, matched by equality. For objects A, B and C where the
            // filter keeps B, this gives A and C; any object equal to a kept one is dropped.
            val filteredAnotherPersonalObjects = commonObjects.filterNot { filteredPersonalObjects.contains(it) }

            filteredPersonalObjectsList = filteredPersonalObjects
            filteredAnotherPersonalObjectsList = filteredAnotherPersonalObjects
        } ?: run {
            // With no object list at all, both lists become empty rather than staying null.
            filteredPersonalObjectsList = emptyList()
            filteredAnotherPersonalObjectsList = emptyList()
        }
    }

    fun getCanAddRentalData(): CanAddRentalData? {
        return currentCanAddRentalData
    }

    fun getFilteredAnotherPersonalObjectsList(): List<ObjectInfo>? {
        return filteredAnotherPersonalObjectsList
    }

    fun getFilteredCompaniesInfoList(): List<CompanyInfo>? {
        return filteredCompaniesInfoList
    }

    fun getFilteredFreeObjectsList(): List<FreeMarker>? {
        return filteredFreeObjectsList
    }

    fun getFilteredPersonalObjectsList(): List<ObjectInfo>? {
        return filteredPersonalObjectsList
    }

    fun getObjectRentFlowType(): ObjectRentFlowType {
        return currentObjectRentFlowType
    }
}
