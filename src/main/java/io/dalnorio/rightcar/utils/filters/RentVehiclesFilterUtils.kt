/*
 * Narrows free vehicles, personal objects and company model lists to the vehicle types that the
 * given ObjectRentFlowType supports. Free and personal object lists are filtered directly, and a
 * null list stays null. For companies, each model list is filtered, and a company left with no
 * supported models is dropped. The survivors are returned as copies carrying the reduced lists.
 */
package io.dalnorio.rightcar.utils.filters

import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.filters.CompanyInfo
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo

object RentVehiclesFilterUtils {

	fun getFilteredFreeObjects(objectsList: List<ObjectsFreeCoords>?, objectRentFlowType: ObjectRentFlowType): List<ObjectsFreeCoords>? {
		return objectsList?.filter { objectCoords -> objectRentFlowType.isVehicleTypeSupported(objectCoords.type) }
	}

	fun getFilteredPersonalObjects(objectsList: List<ObjectInfo>?, objectRentFlowType: ObjectRentFlowType): List<ObjectInfo>? {
		return objectsList?.filter { objectInfo -> objectRentFlowType.isVehicleTypeSupported(objectInfo.type) }
	}

	fun getFilteredCompanies(data: CompaniesResponse?, objectRentFlowType: ObjectRentFlowType): CompaniesResponse? {
		// A null or empty companiesInfo returns data as given, with no filtering.
		data?.companiesInfo?.let { companiesList ->
			if (companiesList.isNotEmpty()) {
				val filteredList = mutableListOf<CompanyInfo>()

				companiesList.forEach { companyInfo ->
					val filteredModels = companyInfo.models?.filter { model -> objectRentFlowType.isVehicleTypeSupported(model.type) }

					// A company whose models are null is dropped as well, since isNullOrEmpty
					// covers null.
					if (!filteredModels.isNullOrEmpty()) {
						filteredList.add(companyInfo.copy(models = filteredModels))
					}
				}

				// The result may hold an empty companiesInfo if no model of any company is
				// supported.
				return data.copy(companiesInfo = filteredList)
			}
		}

		return data
	}

	/**
	 * Works like getFilteredCompanies on a bare list: null or empty input is returned unchanged.
	 */
	fun getFilteredCompaniesList(companiesList: List<CompanyInfo>?, objectRentFlowType: ObjectRentFlowType): List<CompanyInfo>? {
		companiesList?.let {
			if (it.isNotEmpty()) {
				val filteredList = mutableListOf<CompanyInfo>()

				it.forEach { companyInfo ->
					val filteredModels = companyInfo.models?.filter { model -> objectRentFlowType.isVehicleTypeSupported(model.type) }

					if (!filteredModels.isNullOrEmpty()) {
						filteredList.add(companyInfo.copy(models = filteredModels))
					}
				}

				return filteredList
			}
		}

		return companiesList
	}
}
